package com.kwad.sdk.core.log;

import android.util.Log;

/** The SDK's log: debug and error lines under a tag. */
public final class Logger {
    private Logger() {
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void e(String tag, String message) {
        Log.e(tag, message);
    }

    public static void printStackTraceOnly(Throwable t) {
        Log.w("Logger", t);
    }
}
