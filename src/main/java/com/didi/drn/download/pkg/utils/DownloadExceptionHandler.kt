package com.didi.drn.download.pkg.utils

import android.util.Log
import com.didi.drn.download.pkg.TAG
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * Logs a failure that the download coroutine leaves uncaught.
 */
object DownloadExceptionHandler {
    fun handler(): CoroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(TAG, "bundle download failed", throwable)
    }
}
