/*
 * Every overload funnels into one Log.d call, and check only logs.
 */
package com.ss.android.downloadlib.util;

import android.util.Log;

/** The download layer's log lines (tag, message, optional error). */
public class FileSizeUtils {
    public static void log(String tag, String message) {
        log(tag, message, null);
    }

    public static void log(String tag, String message, Throwable error) {
        // A null or empty tag becomes downloadlib, and a null message prints as the text null.
        Log.d(tag == null || tag.isEmpty() ? "downloadlib" : tag, String.valueOf(message), error);
    }

    public static void check(String tag, String message, Throwable error) {
        log(tag, message, error);
    }

    public static void logEvent(String message) {
        log(null, message, null);
    }
}
