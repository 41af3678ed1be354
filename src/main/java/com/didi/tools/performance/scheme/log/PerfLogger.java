/*
 * Singleton logger that writes each message at info level under the caller's tag. String.valueOf
 * turns a null message into the text "null".
 */
package com.didi.tools.performance.scheme.log;

import android.util.Log;

/**
 * 性能模块日志，写入 Android 日志。
 */
public class PerfLogger {

    private PerfLogger() {
    }

    public static PerfLogger getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void log(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    private static class SingletonHolder {
        private static final PerfLogger INSTANCE = new PerfLogger();
    }
}
