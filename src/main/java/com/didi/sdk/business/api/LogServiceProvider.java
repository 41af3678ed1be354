/*
 * Singleton that writes info-level messages under the fixed tag LogService; a null message is
 * logged as "null".
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 日志服务。
 */
public final class LogServiceProvider {

    public static final String TAG = "LogService";

    private static final LogServiceProvider INSTANCE = new LogServiceProvider();

    private LogServiceProvider() {
    }

    public static LogServiceProvider getInstance() {
        return INSTANCE;
    }

    public void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }
}
