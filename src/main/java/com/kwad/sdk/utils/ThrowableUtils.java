/*
 * Formats throwables through android.util.Log and posts AsyncTask2 jobs to one shared main-thread
 * Handler. Each job catches and logs its own failure, so nothing it throws reaches the main
 * looper.
 */
package com.kwad.sdk.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/** Stack traces as text, and tasks posted to the main thread. */
public final class ThrowableUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThrowableUtils() {
    }

    public static String getStackTraceString(Throwable t) {
        return Log.getStackTraceString(t);
    }

    public static void postOnUiThread(AsyncTask2 task) {
        MAIN.post(task);
    }

    public static void runOnUiThreadDelay(AsyncTask2 task, long delayMillis) {
        // The delay is counted from this call.
        MAIN.postDelayed(task, delayMillis);
    }
}
