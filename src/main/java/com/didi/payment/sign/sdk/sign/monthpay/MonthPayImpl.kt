/*
 * A signing channel that starts a password-free flow through HebeManager and reports success
 * through the base class. sign stores the listener and sets a one-shot poll flag. When the host
 * activity next resumes, onActivityResume clears the flag and starts the base polling. So each
 * sign call triggers polling at most once.
 */
package com.didi.payment.sign.sdk.sign.monthpay

import android.app.Activity
import android.content.Context

import com.didi.payment.sign.sdk.open.callback.SignStateListener
import com.didi.payment.sign.sdk.open.param.SignParam
import com.didi.payment.sign.sdk.sign.BasePayImpl
import com.didi.payment.sign.sdk.sign.ISignChannel
import com.xiaojukeji.finance.hebe.HebeManager
import com.xiaojukeji.finance.hebe.IHebeCallBack

class MonthPayImpl(context: Context?) : BasePayImpl(context), ISignChannel {
    init {
        pollInterval = 408
    }

    private var needPoll = false

    override fun sign(param: SignParam, callback: SignStateListener) {
        this.callback = callback
        needPoll = true
        // The context must be an Activity; any other context makes this cast throw.
        HebeManager.getInstance().startFreePwd(
            context as Activity,
            object : IHebeCallBack.FreePwdCallBack {
                override fun onFailure() {
                }

                override fun onCancel() {
                }

                override fun onSuccess() {
                    notifySuccess()
                }
            })
    }

    override fun onActivityResume() {
        if (needPoll) {
            needPoll = false
            startPolling()
        }
    }

    override fun onActivityResult(resultCode: Int) {
    }

    override fun isInstalled(): Boolean = true
}
