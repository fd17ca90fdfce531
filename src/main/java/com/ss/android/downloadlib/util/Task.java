/*
 * Runs one callback with the stored input on the cached thread pool. If a second callback was set
 * with then, it is posted to the main looper with the first one's result. create builds the task,
 * and then must come before start for the second step to run.
 */
package com.ss.android.downloadlib.util;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadThreadPool;

/** A first step on a worker thread, then the next on the main thread, each given the step before's result. */
public class Task<I, O> {
    public interface Callback<A, B> {
        B onResult(A input);
    }

    private final Callback<I, O> first;
    private final I input;
    /**
     * The main-thread step; null ends the chain after the worker step, and its return value is
     * discarded.
     */
    private Callback<O, ?> next;

    private Task(Callback<I, O> first, I input) {
        this.first = first;
        this.input = input;
    }

    public static <I, O> Task<I, O> create(Callback<I, O> callback, I input) {
        return new Task<>(callback, input);
    }

    /**
     * Only one follow-up is kept, so a second call replaces the first.
     */
    public Task<I, O> then(Callback<O, ?> callback) {
        next = callback;
        return this;
    }

    public void start() {
        DownloadThreadPool.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                // An exception thrown here ends the run before the main-thread step is posted.
                final O out = first.onResult(input);
                if (next != null) {
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            next.onResult(out);
                        }
                    });
                }
            }
        });
    }
}
