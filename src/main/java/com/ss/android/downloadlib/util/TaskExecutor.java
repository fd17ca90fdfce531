package com.ss.android.downloadlib.util;

import android.os.AsyncTask;

/** Runs the task's lookups on the shared thread pool. */
public class TaskExecutor {
    @SafeVarargs
    public static <P> void execute(AsyncTask<P, ?, ?> task, P... params) {
        task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
    }
}
