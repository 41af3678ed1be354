/*
 * Writes messages to the Android log at debug level under the given tag.
 */
package com.didi.onehybrid.util.log

import android.util.Log

object HybridLog {
    fun log(tag: String, msg: String) {
        Log.d(tag, msg)
    }
}
