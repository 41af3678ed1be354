package com.veltefen.idocr.util;

import android.util.Log;

/**
 * Writes to the Android log at the given level (android.util.Log constants), under the tag
 * "idocr", while SdkConfig.isLogEnabled is set.
 */
public class Logger2 {

    private static final String TAG = "idocr";

    public static int defaultLevel = Log.DEBUG;

    public static void log(String msg, int level) {
        if (SdkConfig.isLogEnabled) {
            Log.println(level, TAG, String.valueOf(msg));
        }
    }
}
