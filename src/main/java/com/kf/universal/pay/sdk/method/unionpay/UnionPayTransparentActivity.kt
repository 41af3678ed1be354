package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.unionpay.UPPayAssistEx

/**
 * Transparent activity that starts the UnionPay plug-in with the order info, hands its result
 * ("success" / "cancel" / "fail") to callBack and finishes.
 */
class UnionPayTransparentActivity : Activity() {

    companion object {
        /**
         * 银联正式环境
         */
        private const val MODE = "00"

        @JvmStatic
        var callBack: IUPPayCallBack? = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            UPPayAssistEx.startPay(this, null, null, intent.getStringExtra("orderInfo"), MODE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = data?.getStringExtra("pay_result")
        val cb = callBack
        callBack = null
        cb?.onResult(result)
        finish()
    }
}
