package com.bytedance.pangle.archive;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** One background thread for plugin housekeeping (dexopt, command output). */
public final class BackgroundExecutor {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private BackgroundExecutor() {
    }

    public static void execute(Runnable runnable) {
        EXECUTOR.execute(runnable);
    }
}
