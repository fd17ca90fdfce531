/*
 * Passes each call straight to android.util.Log under the tag it is given. isDebug instead checks
 * the fixed tag Zeus at debug level.
 */
package com.bytedance.pangle.log;

import android.util.Log;

/** The plugin framework's log: debug, info, warning and error-report lines under a tag. */
public final class ZeusLogger {
    private ZeusLogger() {
    }

    public static boolean isDebug() {
        return Log.isLoggable("Zeus", Log.DEBUG);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void w(String tag, String message, Throwable t) {
        Log.w(tag, message, t);
    }

    /**
     * Error reports are written at error level only; nothing here sends them anywhere else.
     */
    public static void errReport(String tag, String message) {
        Log.e(tag, message);
    }

    public static void errReport(String tag, String message, Throwable t) {
        Log.e(tag, message, t);
    }
}
