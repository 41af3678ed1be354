package com.didi.sdk.tools.utils

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * 倒计时: on the main thread, [onZeroTimeTick] at the start, [onTick] every [countDownInterval]
 * with the time left, then [onFinish] once the time is up. [cancel] stops it; [start] starts it
 * again from the full time.
 *
 * @param millisInFuture 倒计时总时长（毫秒）
 * @param countDownInterval tick 间隔（毫秒）
 */
abstract class LocalCountDownTimer(private val millisInFuture: Long, private val countDownInterval: Long) {

    private val handler = Handler(Looper.getMainLooper())

    private var stopTimeInFuture = 0L

    /**
     * True from [start] until [onFinish] or [cancel].
     */
    var isRunning = false
        private set

    private val tickRunnable = object : Runnable {
        override fun run() {
            if (!isRunning) {
                return
            }
            val millisLeft = stopTimeInFuture - SystemClock.elapsedRealtime()
            if (millisLeft <= 0) {
                isRunning = false
                onFinish()
            } else {
                onTick(millisLeft)
                handler.postDelayed(this, minOf(millisLeft, countDownInterval))
            }
        }
    }

    fun start() {
        handler.removeCallbacks(tickRunnable)
        if (millisInFuture <= 0) {
            isRunning = false
            onFinish()
            return
        }
        isRunning = true
        stopTimeInFuture = SystemClock.elapsedRealtime() + millisInFuture
        onZeroTimeTick(millisInFuture)
        handler.postDelayed(tickRunnable, minOf(millisInFuture, countDownInterval))
    }

    fun cancel() {
        isRunning = false
        handler.removeCallbacks(tickRunnable)
    }

    /**
     * The tick at the start, with the full time left.
     */
    abstract fun onZeroTimeTick(millisUntilFinished: Long)

    abstract fun onTick(millisUntilFinished: Long)

    abstract fun onFinish()
}
