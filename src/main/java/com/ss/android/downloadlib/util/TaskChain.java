/*
 * Does the same with Object-typed steps. submit stores a step and its input, and then sets the
 * single main-thread step. start runs the first step on the cached pool and posts the second to
 * the main looper with the first step's result, which callers must cast themselves.
 */
package com.ss.android.downloadlib.util;

import android.os.Handler;
import android.os.Looper;

import com.ss.android.downloadlib.DownloadThreadPool;

/** A step on a worker thread, then one on the main thread, each given the step before's result. */
public class TaskChain {
    public interface Task<I, O> {
        O run(I input);
    }

    private final Task<Object, Object> first;
    private final Object input;
    /**
     * Only one follow-up step is kept; calling then again overwrites it.
     */
    private Task<Object, Object> next;

    private TaskChain(Task<Object, Object> first, Object input) {
        this.first = first;
        this.input = input;
    }

    public static TaskChain submit(Task<Object, Object> task, Object input) {
        return new TaskChain(task, input);
    }

    public TaskChain then(Task<Object, Object> task) {
        next = task;
        return this;
    }

    public void start() {
        DownloadThreadPool.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                final Object out = first.run(input);
                if (next != null) {
                    // A Handler on the main looper is made for each run, so the second step runs
                    // on the main thread whichever thread called start.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            next.run(out);
                        }
                    });
                }
            }
        });
    }
}
