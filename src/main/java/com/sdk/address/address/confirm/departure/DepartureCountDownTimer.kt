/*
 * Wraps a five-second Android CountDownTimer, built in init, and reports its start, cancellation
 * and finish to an optional listener, which must be set before start for that call to reach it.
 */
package com.sdk.address.address.confirm.departure

import android.os.CountDownTimer

class DepartureCountDownTimer {

    companion object {
        const val TIME_TOTAL = 5000L
        const val TIME_INTERVAL = 1000L
    }

    private var mCountDownTimer: CountDownTimer? = null
    private var isCountDownTimerStart = false
    var mCountDownTimerListener : CountDownTimerListener? = null

    fun start(resetButtonText: String) {
        if (!isCountDownTimerStart) {
            isCountDownTimerStart = true
            mCountDownTimerListener?.start(resetButtonText)
            mCountDownTimer?.start()
        }
    }

    fun stop() {
        mCountDownTimerListener?.stop()
        mCountDownTimer?.cancel()
    }

    init {
        mCountDownTimer = object : CountDownTimer(TIME_TOTAL, TIME_INTERVAL) {
            override fun onTick(millisUntilFinished: Long) {}
            // Only the end matters: the one-second ticks are ignored, so finish fires about 5000
            // ms after start.
            override fun onFinish() {
                mCountDownTimerListener?.finish()
            }
        }
    }
}
