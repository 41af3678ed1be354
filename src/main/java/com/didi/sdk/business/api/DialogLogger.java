/*
 * Singleton that writes error-level messages with an optional exception to Android's Log; a null
 * msg becomes the text "null".
 */
package com.didi.sdk.business.api;

import android.util.Log;

/**
 * 弹窗模块日志。
 */
public final class DialogLogger {

    private static final DialogLogger INSTANCE = new DialogLogger();

    private DialogLogger() {
    }

    public static DialogLogger getInstance() {
        return INSTANCE;
    }

    public void error(String tag, String msg, Exception e) {
        Log.e(tag, String.valueOf(msg), e);
    }
}
