package com.didi.sdk.logging;

/**
 * A named logger. The format forms apply {@link String#format} only when arguments are given.
 */
public interface Logger {

    void info(String format, Object... args);

    /**
     * Writes at INFO level.
     */
    void log(String format, Object... args);

    void warn(String format, Object... args);

    void warn(String msg, Throwable t);

    void error(String format, Object... args);

    void error(String msg, Throwable t);
}
