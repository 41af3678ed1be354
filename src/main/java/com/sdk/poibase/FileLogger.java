/*
 * Implements Logger by appending lines to one file. Each public method formats its message and
 * passes it, with a level name, to write. write opens the file in append mode, adds the line and
 * closes it again on every call. info and log both write INFO, and the Throwable overloads use the
 * message text without format arguments.
 */
package com.sdk.poibase;

import android.util.Log;

import com.didi.sdk.logging.Logger;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Logger that appends one line per message, with time and level, to "poibase.log" in the given
 * directory; a throwable's stack trace follows its line.
 */
public class FileLogger implements Logger {
    static final String FILE_NAME = "poibase.log";

    private final File file;
    private final SimpleDateFormat timeFormat =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US);

    public FileLogger(File logDir) {
        this.file = new File(logDir, FILE_NAME);
    }

    /**
     * A null format gives an empty message. Without args the text is used as is, so a stray %
     * cannot break it. With args it goes through String.format, which can throw on a pattern that
     * does not fit them.
     */
    private static String format(String format, Object... args) {
        if (format == null) {
            return "";
        }
        return args == null || args.length == 0 ? format : String.format(format, args);
    }

    /**
     * Synchronized so that concurrent calls on this instance neither interleave their lines nor
     * share the non-thread-safe SimpleDateFormat. A failed open or write only logs a warning and
     * drops the line.
     */
    private synchronized void write(String level, String msg, Throwable t) {
        try (PrintWriter writer = new PrintWriter(new FileWriter(file, true))) {
            writer.println(timeFormat.format(new Date()) + " " + level + " " + msg);
            if (t != null) {
                t.printStackTrace(writer);
            }
        } catch (IOException e) {
            Log.w("FileLogger", "cannot write " + file, e);
        }
    }

    @Override
    public void info(String format, Object... args) {
        write("INFO", format(format, args), null);
    }

    @Override
    public void log(String format, Object... args) {
        write("INFO", format(format, args), null);
    }

    @Override
    public void warn(String format, Object... args) {
        write("WARN", format(format, args), null);
    }

    @Override
    public void warn(String msg, Throwable t) {
        write("WARN", format(msg), t);
    }

    @Override
    public void error(String format, Object... args) {
        write("ERROR", format(format, args), null);
    }

    @Override
    public void error(String msg, Throwable t) {
        write("ERROR", format(msg), t);
    }
}
