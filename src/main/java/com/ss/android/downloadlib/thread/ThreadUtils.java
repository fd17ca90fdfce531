/*
 * Both helpers compare the current looper with the main looper and run the work inline when they
 * match. Otherwise they post it to one shared main-thread Handler.
 */
package com.ss.android.downloadlib.thread;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/** Runs the click path on the main thread: at once when already there, else posted (call waits for the result). */
public class ThreadUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface Task<T> {
        T execute();
    }

    public static void run(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            // run does not wait: the runnable executes later, after messages already queued.
            MAIN.post(runnable);
        }
    }

    public static <T> T call(final Task<T> task) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            return task.execute();
        }
        FutureTask<T> future = new FutureTask<>(new Callable<T>() {
            @Override
            public T call() {
                return task.execute();
            }
        });
        MAIN.post(future);
        try {
            // Blocks the caller until the main thread runs the task. A task that throws, or an
            // interrupted wait, yields null, which callers cannot tell apart from a real null
            // result.
            return future.get();
        } catch (Exception e) {
            return null;
        }
    }
}
