package com.kwad.sdk.core.log;

import android.util.Log;

/** The SDK's second log: caught exceptions and debug lines. */
public final class Logger2 {
    private Logger2() {
    }

    public static void printStackTrace(Throwable t) {
        Log.e("Logger2", Log.getStackTraceString(t));
    }

    public static void printStackTraceOnly(Throwable t) {
        Log.w("Logger2", t);
    }

    public static void debug(String tag, String message) {
        Log.d(tag, message);
    }
}
