/*
 * Singleton that writes info-level messages to Android's Log; a null msg is logged as the text
 * "null".
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 业务日志。
 */
public final class DiLogger {

    private static final DiLogger INSTANCE = new DiLogger();

    private DiLogger() {
    }

    public static DiLogger getInstance() {
        return INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
