package com.didi.sdk.logging;

/**
 * Hands out loggers that write to the Android log under their name.
 */
public final class LoggerFactory {

    private LoggerFactory() {
    }

    public static Logger getLogger(String name) {
        return new AndroidLogger(name);
    }
}
