package com.didi.sdk.the_one_executors.util.log

import android.util.Log

/**
 * Logger of the executors module, written to the Android log.
 */
object ExecutorLog {

    private const val TAG = "TheOneExecutors"

    @JvmStatic
    fun i(msg: String) {
        Log.i(TAG, msg)
    }

    @JvmStatic
    fun e(msg: String) {
        Log.e(TAG, msg)
    }
}
