/*
 * Singleton that writes info-level messages to Android's Log; a null msg is logged as the text
 * "null".
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 业务接口日志。
 */
public final class ApiLogger {

    private static final ApiLogger INSTANCE = new ApiLogger();

    private ApiLogger() {
    }

    public static ApiLogger getInstance() {
        return INSTANCE;
    }

    public void info(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
