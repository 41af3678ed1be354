package com.didi.sdk.map.mappoiselect.util;

import android.util.Log;

/**
 * Debug logging for poi selection, written to the Android log.
 */
public class LogUtil {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
