/*
 * Routes SDK log calls to two sinks: Android logcat when debugEnabled is set, and the Logger in
 * logger for INFO and above when remoteEnabled is set. Every public level method goes through
 * logSafely into log, which formats the message once with String.format and reuses it for both
 * sinks. The two flags and the logger field are process-wide static state, changed only by the
 * package-private setters.
 */
package com.sdk.poibase;

import android.text.TextUtils;
import android.util.Log;

import com.didi.sdk.logging.Logger;
import com.didi.sdk.logging.LoggerFactory;

import java.io.File;

public class PoiLogger {
    private static final String TAG = "PoiBaseSDK";
    /**
     * Remote sink used by log for INFO, WARN and ERROR; it starts as the factory logger under the
     * PoiBaseSDK tag and is replaced only by setLogDir.
     */
    private static Logger logger = LoggerFactory.getLogger(TAG);

    // Log levels, same values as android.util.Log
    private static final int VERBOSE = 2;
    private static final int DEBUG = 3;
    private static final int INFO = 4;
    private static final int WARN = 5;
    private static final int ERROR = 6;

    /**
     * With these defaults nothing reaches logcat until setDebugEnabled(true), while INFO and above
     * are still passed to logger.
     */
    private static boolean debugEnabled = false;
    private static boolean remoteEnabled = true;

    private PoiLogger() {
    }

    /**
     * 设置是否开启日志
     */
    static void setDebugEnabled(boolean isOpen) {
        PoiLogger.debugEnabled = isOpen;
    }

    static void setRemoteEnabled(boolean enabled) {
        PoiLogger.remoteEnabled = enabled;
    }


    /**
     * 设置日志文件存储目录
     * @param logDir 日志文件存储目录
     */
    static void setLogDir(File logDir) {
        // A null, missing or non-directory path is ignored and the current logger is kept, so a
        // bad path never leaves logger unset; each valid call builds a new FileLogger.
        if (logDir != null && logDir.exists() && logDir.isDirectory()) {
            logger = new FileLogger(logDir);
        }
    }

    private static class CallerInfo {
        private String tag = "";
        private String location = "";

        private CallerInfo() {
            this("", "");
        }

        private CallerInfo(String tag, String location) {
            this.tag = tag;
            this.location = location;
        }
    }

    private static CallerInfo createCallerInfo(final String tag) {
        CallerInfo callerInfo = new CallerInfo();
        int idx = 5;
        StackTraceElement[] elements = Thread.currentThread().getStackTrace();
        if (null != elements && elements.length > idx) {
            StackTraceElement element = elements[idx];
            String className = element.getClassName();
            if (!TextUtils.isEmpty(className)) {
                String fileName = element.getFileName();

                if (TextUtils.isEmpty(fileName) || !fileName.contains(".")) {
                    fileName = "";
                } else {
                    fileName = fileName.substring(0, fileName.indexOf("."));
                }

                callerInfo.tag = TextUtils.isEmpty(fileName) ? className.substring(className
                        .lastIndexOf(".") + 1, className.length()) : fileName;
                int linepos = element.getLineNumber();
                String lineinfo = " (" + element.getFileName() + ":" + linepos + ") ";
                callerInfo.location = lineinfo;
            }
        }

        if (!TextUtils.isEmpty(tag)) {
            callerInfo.tag = tag;
        }

        return callerInfo;
    }

    private static void logSafely(int level, Throwable error, String tag, String format,
                                  Object... args) {
        // Any Exception from formatting or from either sink is dropped, so a format string whose
        // specifiers don't match args never throws back to the caller; Errors still propagate.
        try {
            log(level, error, tag, format, args);
        } catch (Exception e) {

        }
    }

    private static void log(int level, Throwable error, String tag, String format,
                            Object... args) {
        // A throwable with no text still logs with an empty message, which is how warn(Throwable)
        // and error(String, Throwable) work.
        if (TextUtils.isEmpty(format) && error == null) {
            return;
        }

        CallerInfo callerInfo = new CallerInfo(tag, "");

        String str = null;

        // When logcat is off, str stays null and the remote branch formats it only if it needs it;
        // when logcat is on, it is formatted here and reused below.
        if (debugEnabled) {
            if (TextUtils.isEmpty(format)) {
                str = "";
            } else {
                str = String.format(format, args);
            }

            // Example: info("Map", "n=%d", 3) builds "Map n=3 ", made of tag, space, text, space
            // and the empty location; only WARN and ERROR pass the throwable to logcat.
            StringBuffer buffer = new StringBuffer();
            String msg = buffer
                    .append(callerInfo.tag)
                    .append(" ")
                    .append(str)
                    .append(" ")
                    .append(callerInfo.location)
                    .toString();
            if (TextUtils.isEmpty(msg)) {
                return;
            }

            switch (level) {
                case VERBOSE:
                    Log.v(tag, msg);
                    break;

                case DEBUG:
                    Log.d(tag, msg);
                    break;

                case INFO:
                    Log.i(tag, msg);
                    break;

                case WARN:
                    Log.w(tag, msg, error);
                    break;

                case ERROR:
                    Log.e(tag, msg, error);
                    break;

                default:
                    break;
            }
        }

        // VERBOSE and DEBUG never reach logger. With a throwable, the message is formatted first
        // and passed with it; without one, tag and text go in as format arguments.
        if (remoteEnabled && level >= INFO) {
            if (str == null) {
                str = TextUtils.isEmpty(format) ? "" : String.format(format, args);
            }
            switch (level) {
                case INFO:
                    logger.log("%s %s", callerInfo.tag, str);
                    break;
                case WARN:
                    if (error == null) {
                        logger.warn("%s %s", callerInfo.tag, str);
                    } else {
                        logger.warn(String.format("%s %s", callerInfo.tag, str), error);
                    }
                    break;
                case ERROR:
                    if (error == null) {
                        logger.error("%s %s", callerInfo.tag, str);
                    } else {
                        logger.error(String.format("%s %s", callerInfo.tag, str), error);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each public entry point fixes one level and goes through logSafely, so no logging call
     * throws an Exception to its caller.
     */
    public static void verbose(String tag, String format, Object... args) {
        logSafely(VERBOSE, null, tag, format, args);
    }

    public static void debug(String tag, String format, Object... args) {
        logSafely(DEBUG, null, tag, format, args);
    }

    public static void info(String tag, String format, Object... args) {
        logSafely(INFO, null, tag, format, args);
    }

    public static void warn(String tag, String format, Object... args) {
        logSafely(WARN, null, tag, format, args);
    }

    /**
     * format is null here, so the message is empty and only the tag and throwable are logged; the
     * tag-less overloads also pass null for the tag.
     */
    public static void warn(String tag, Throwable ex) {
        logSafely(WARN, ex, tag, null);
    }

    public static void warn(Throwable ex) {
        logSafely(WARN, ex, null, null);
    }

    public static void error(String tag, Throwable error, String format,
                             Object... args) {
        logSafely(ERROR, error, tag, format, args);
    }

    public static void error(String tag, String format, Object... args) {
        logSafely(ERROR, null, tag, format, args);
    }

    public static void error(String tag, Throwable error) {
        logSafely(ERROR, error, tag, null);
    }

    public static void error(Throwable error) {
        logSafely(ERROR, error, null, null);
    }
}
