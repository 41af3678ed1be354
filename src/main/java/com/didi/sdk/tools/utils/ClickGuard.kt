package com.didi.sdk.tools.utils

import android.os.SystemClock
import kotlin.jvm.JvmStatic

/**
 * 防止快速重复点击
 */
class ClickGuard {
    companion object {
        /**
         * Clicks closer together than this are one click.
         */
        private const val MIN_CLICK_INTERVAL = 500L

        /**
         * Time of the last click let through; 0 before the first.
         */
        private var lastClickTime = 0L

        /**
         * True when this click follows the last one let through by less than 500 ms, and should be
         * dropped; otherwise the click is let through and remembered.
         */
        @JvmStatic
        @Synchronized
        fun isFastClick(): Boolean {
            val now = SystemClock.elapsedRealtime()
            val sinceLast = now - lastClickTime
            if (lastClickTime != 0L && sinceLast in 0 until MIN_CLICK_INTERVAL) {
                return true
            }
            lastClickTime = now
            return false
        }
    }
}
