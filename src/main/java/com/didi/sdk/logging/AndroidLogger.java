/*
 * Implements Logger on top of android.util.Log under a fixed tag. Each call formats its message
 * first. info and log both write at INFO level. The Throwable forms pass the exception to Log
 * along with the message.
 */
package com.didi.sdk.logging;

import android.util.Log;

/**
 * Logger writing to android.util.Log, with its name as the tag.
 */
final class AndroidLogger implements Logger {

    private final String tag;

    AndroidLogger(String tag) {
        this.tag = tag;
    }

    /**
     * A null format gives an empty string. With no arguments the text is returned unchanged, so a
     * literal % is never parsed. For example, format("a %d", 5) gives "a 5", while format("100%")
     * stays "100%".
     */
    static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    @Override
    public void info(String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    @Override
    public void log(String format, Object... args) {
        Log.i(tag, format(format, args));
    }

    @Override
    public void warn(String format, Object... args) {
        Log.w(tag, format(format, args));
    }

    @Override
    public void warn(String msg, Throwable t) {
        // With no arguments, format only turns a null msg into "".
        Log.w(tag, format(msg), t);
    }

    @Override
    public void error(String format, Object... args) {
        Log.e(tag, format(format, args));
    }

    @Override
    public void error(String msg, Throwable t) {
        Log.e(tag, format(msg), t);
    }
}
