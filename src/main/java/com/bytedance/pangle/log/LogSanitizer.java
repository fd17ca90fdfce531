package com.bytedance.pangle.log;

import android.util.Log;

/** Turns values into the text form the monitor reports carry. */
public final class LogSanitizer {
    private LogSanitizer() {
    }

    public static String toLogValue(Object value) {
        if (value instanceof Throwable) {
            return Log.getStackTraceString((Throwable) value);
        }
        return String.valueOf(value);
    }

    public static String toLogLong(long value) {
        return String.valueOf(value);
    }
}
