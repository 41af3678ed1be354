package com.ralterix.dfbasesdk.utils;

import android.util.Log;

/**
 * Debug logging of the base SDK, under the tag "dfbasesdk".
 */
public class LogUtil {

    private static final String TAG = "dfbasesdk";

    private LogUtil() {
    }

    public static void d(String msg) {
        Log.d(TAG, msg);
    }
}
