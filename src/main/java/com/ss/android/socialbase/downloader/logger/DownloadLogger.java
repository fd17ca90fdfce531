/*
 * Routes every log call through one private print method, which drops messages below a shared
 * minimum priority and writes the rest with android.util.Log.println. The many public names are
 * aliases for the standard Log priorities. Tags and messages are converted with String.valueOf, so
 * null prints as "null", and the tagless overloads use an empty tag.
 */
package com.ss.android.socialbase.downloader.logger;

import android.util.Log;

/** 下载引擎的静态日志工具；级别低于设置值的日志不输出。 */
public class DownloadLogger {

    /**
     * Starts at Log.WARN, so debug, verbose and info output stay off until setLevel or setLogLevel
     * lowers it. Because the field is volatile, a change is seen by all threads at once.
     */
    private static volatile int level = Log.WARN;

    /**
     * Protected constructor; the class is used only through its static methods.
     */
    protected DownloadLogger() {
    }

    public static void setLevel(int newLevel) {
        level = newLevel;
    }

    public static void setLogLevel(int newLevel) {
        level = newLevel;
    }

    public static boolean isDebug() {
        // With the default WARN level this returns false; setLevel(Log.DEBUG) or Log.VERBOSE makes
        // it true.
        return level <= Log.DEBUG;
    }

    public static boolean isDebugEnabled() {
        return isDebug();
    }

    public static boolean isEnabled() {
        // True only when the level is INFO or lower, for example after setLevel(Log.INFO).
        return level <= Log.INFO;
    }

    private static void print(int priority, Object tag, Object msg, Throwable tr) {
        // Android priorities rise from VERBOSE (2) to ERROR (6). At level WARN (5), a DEBUG (3)
        // call is dropped and an ERROR (6) call is printed.
        if (priority < level) {
            return;
        }
        String text = String.valueOf(msg);
        if (tr != null) {
            // The stack trace goes on a new line of the same message, so one println carries both.
            text = text + '\n' + Log.getStackTraceString(tr);
        }
        Log.println(priority, String.valueOf(tag), text);
    }

    public static void d(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void debug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void logDebug(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void log(Object msg) {
        print(Log.DEBUG, "", msg, null);
    }

    public static void log(Object tag, Object msg) {
        print(Log.DEBUG, tag, msg, null);
    }

    public static void verbose(Object tag, Object msg) {
        print(Log.VERBOSE, tag, msg, null);
    }

    public static void i(Object msg) {
        print(Log.INFO, "", msg, null);
    }

    public static void i(Object tag, Object msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void info(Object tag, Object msg) {
        print(Log.INFO, tag, msg, null);
    }

    public static void w(Object tag, Object msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void warn(Object tag, Object msg) {
        print(Log.WARN, tag, msg, null);
    }

    public static void e(Object tag, Object msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void error(Object tag, Object msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void d(Object msg) {
        print(Log.DEBUG, "", msg, null);
    }

    public static void logError(Object tag, Object msg) {
        print(Log.ERROR, tag, msg, null);
    }

    public static void logError(Object tag, Object msg, Throwable tr) {
        print(Log.ERROR, tag, msg, tr);
    }
}
