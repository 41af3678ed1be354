/*
 * Base for sign channels; it polls the sign status on the main looper until the user is signed or
 * the rounds run out. startPolling resets the round count, calls the callback's onStart and posts
 * the first poll after pollInterval. Each poll queries the server with its round number. The reply
 * then either reports success, ends with the last reply's error after MAX_POLLING_TIMES rounds, or
 * schedules the next poll. finish clears the polling flag and any queued poll before calling
 * onResult and then onFinish.
 */
package com.didi.payment.sign.sdk.sign

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.didi.payment.sign.sdk.constant.SdkErrorCodes
import com.didi.payment.sign.sdk.open.callback.SignStateListener
import com.didi.payment.sign.sdk.open.constant.SignResultCode
import com.didi.payment.sign.sdk.server.SignServerApi
import com.didi.payment.sign.sdk.server.SignServerImpl
import com.didi.payment.sign.sdk.server.bean.SignStatus
import com.didichuxing.foundation.rpc.RpcService
import java.io.IOException

/**
 * 签约渠道的基类：持有签约回调，轮询签约状态并通知结果。
 */
abstract class BasePayImpl(protected val context: Context?) {

    /**
     * 签约结果回调。
     */
    protected var callback: SignStateListener? = null

    /**
     * 轮询签约状态的间隔，单位：毫秒。
     */
    protected var pollInterval: Int = DEFAULT_POLL_INTERVAL

    private val handler = Handler(Looper.getMainLooper())

    private val signServer: SignServerApi by lazy { SignServerImpl(context) }

    private var pollingTimes = 0

    /**
     * Cleared by finish. Both poll and the replies check it, so nothing more happens after the
     * result has been given.
     */
    private var polling = false

    private val pollTask = Runnable { poll() }

    /**
     * 开始轮询签约状态：每隔[pollInterval]查询一次，直到已签约或轮询满[MAX_POLLING_TIMES]次。
     */
    protected fun startPolling() {
        // Cancels a poll still queued from an earlier start before the count is reset.
        handler.removeCallbacks(pollTask)
        pollingTimes = 0
        polling = true
        callback?.onStart()
        handler.postDelayed(pollTask, pollInterval.toLong())
    }

    /**
     * 通知签约成功，并结束轮询。
     */
    protected fun notifySuccess() {
        finish(SdkErrorCodes.ResultCodes.codeSuccess, SignStatus.STATUS_SIGNED.toString(), null)
    }

    private fun poll() {
        if (!polling) {
            return
        }
        // Each request keeps its own round number, so a reply is judged against the round it
        // answers. With the default limit, the fifth reply that is not signed finishes the
        // polling.
        val round = ++pollingTimes
        // 渠道id传0：子类不指定渠道
        signServer.pollSignStatus(0, round, 0, object : RpcService.Callback<SignStatus> {
            override fun onSuccess(value: SignStatus?) {
                // A reply that arrives after finish is ignored.
                if (!polling) {
                    return
                }
                if (value != null && value.errno == SdkErrorCodes.ResultCodes.codeSuccess
                    && value.sign_status == SignStatus.STATUS_SIGNED) {
                    notifySuccess()
                } else if (round >= MAX_POLLING_TIMES) {
                    // A null reply finishes with codeNeg1 and no status or message.
                    finish(value?.errno ?: SignResultCode.codeNeg1, value?.sign_status?.toString(), value?.errmsg)
                } else {
                    handler.postDelayed(pollTask, pollInterval.toLong())
                }
            }

            override fun onFailure(e: IOException?) {
                if (!polling) {
                    return
                }
                if (round >= MAX_POLLING_TIMES) {
                    // A failed request also counts as a round. On the last round it finishes with
                    // codeNeg1 and the exception's message.
                    finish(SignResultCode.codeNeg1, null, e?.message)
                } else {
                    handler.postDelayed(pollTask, pollInterval.toLong())
                }
            }
        })
    }

    private fun finish(errorNo: Int, status: String?, data: String?) {
        polling = false
        handler.removeCallbacks(pollTask)
        // With no callback, polling still stops but no one is notified.
        val listener = callback ?: return
        listener.onResult(errorNo, status, data)
        listener.onFinish()
    }

    companion object {
        /**
         * 默认的轮询间隔，单位：毫秒。
         */
        private const val DEFAULT_POLL_INTERVAL = 1000

        /**
         * 最多轮询的次数。
         */
        const val MAX_POLLING_TIMES = 5
    }
}
