package com.didi.sdk.tools.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicInteger
import kotlin.jvm.JvmStatic

/**
 * 线程工具类
 */
class ThreadUtils {
    companion object {
        private val threadCount = AtomicInteger()

        /**
         * Background threads, created as needed and reused while idle.
         */
        private val executor: ExecutorService by lazy {
            Executors.newCachedThreadPool { runnable ->
                Thread(runnable, "sdk-tools-" + threadCount.incrementAndGet()).apply { isDaemon = true }
            }
        }

        /**
         * Runs [runnable] on a background thread.
         */
        @JvmStatic
        fun execute(runnable: Runnable) {
            executor.execute(runnable)
        }
    }
}
