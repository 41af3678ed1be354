/*
 * Starts a transparent activity for a UnionPay payment and turns the string it reports into calls
 * on the shared PayMethod callback. dopay stores a result handler in a static field of
 * UnionPayTransparentActivity before starting that activity, so each new payment replaces the
 * handler of the previous one.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent
import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {
    private val upCallback: IUPPayCallBack = object : IUPPayCallBack {
        override fun onResult(result: String?) {
            // A null result, or any string other than "success" or "cancel", reports error code 5,
            // while "cancel" reports code 1.
            when (result) {
                "success" -> mCallBack?.onSuccess()
                "cancel" -> mCallBack?.onError(1, "")
                else -> mCallBack?.onError(5, "")
            }
        }
    }

    override fun <T> checkPaySupport(payParam: T): Boolean {
        return true
    }

    override fun <T> checkDataValid(payParam: T): Boolean {
        return true
    }

    override fun dopay(payParam: PrepayInfo) {
        val orderInfo = payParam.unionPayParams?.orderInfo
        UnionPayTransparentActivity.callBack = upCallback
        mContext.startActivity(
            Intent(mContext, UnionPayTransparentActivity::class.java).putExtra(
                "orderInfo",
                orderInfo
            )
        )
    }

    override fun getRequestCodeForSign(): Int {
        return 209
    }

    override fun getChannelID(): Int {
        return 0
    }
}
