/*
 * Abstract one-shot timer that calls onFinish after a fixed delay, driven by a Handler message
 * that rechecks elapsed realtime and reposts for the remaining time. The Handler is built with the
 * current thread's Looper, so instances need a Looper thread. start, cancel and message handling
 * lock the timer instance.
 */
package com.didi.drn.util

import android.os.Handler
import android.os.Message
import android.os.SystemClock
import android.util.Log

abstract class CountDownTimer2(
    private val millisInFuture: Long
) {
    /**
     * Removing messages stops future posts; the flag covers a message already being handled.
     */
    @Synchronized
    fun cancel() {
        cancelled = true
        handler.removeMessages(MSG)
    }

    @Synchronized
    fun start(): CountDownTimer2 {
        cancelled = false
        // A zero or negative delay finishes synchronously on the caller's thread, bypassing the
        // handler.
        if (millisInFuture <= 0) {
            onFinish()
            return this
        }
        // Elapsed realtime ignores wall-clock changes; e.g. 5000 ms started at 100000 stops at
        // 105000.
        stopTimeInFuture =
            SystemClock.elapsedRealtime() + millisInFuture
        handler.sendMessage(handler.obtainMessage(MSG))
        return this
    }

    abstract fun onFinish()

    private var stopTimeInFuture: Long = 0
    private var cancelled = false

    // Re-posts itself until the stop time is reached, then calls onFinish once
    private val handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            synchronized(this@CountDownTimer2) {
                if (cancelled) {
                    return
                }
                val millisLeft = stopTimeInFuture -
                        SystemClock.elapsedRealtime()
                Log.d("TAG", "handleMessage() called" + msg + Thread.currentThread())
                // E.g. stop 105000 checked at 101000 leaves 4000, so it reposts with a 4000 ms
                // delay.
                if (millisLeft <= 0) {
                    onFinish()
                } else {
                    sendMessageDelayed(obtainMessage(MSG), millisLeft)
                }
            }
        }
    }

    companion object {
        private const val MSG = 1
    }
}
