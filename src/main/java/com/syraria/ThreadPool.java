package com.syraria;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import strings.StringDecoder;

public class ThreadPool {
    public static volatile ScheduledThreadPoolExecutor scheduledExecutor;
    public static volatile ExecutorService singleExecutor;

    public static final ThreadFactory threadFactory = new ThreadFactory() {
        public final AtomicInteger counter = new AtomicInteger(0);

        @Override
        public Thread newThread(Runnable runnable) {
            return new Thread(runnable, StringDecoder.decode("", "") + this.counter.incrementAndGet());
        }
    };

    public static ScheduledThreadPoolExecutor getScheduledExecutor() {
        if (scheduledExecutor == null) {
            synchronized (ThreadPool.class) {
                if (scheduledExecutor == null) {
                    int max = Math.max(2, Math.min(Runtime.getRuntime().availableProcessors(), 4));
                    scheduledExecutor = new ScheduledThreadPoolExecutor(max, threadFactory);
                    scheduledExecutor.setKeepAliveTime(3L, TimeUnit.SECONDS);
                    scheduledExecutor.allowCoreThreadTimeOut(true);
                }
            }
        }
        return scheduledExecutor;
    }

    public static Future<?> submitSingle(Runnable runnable) {
        try {
            if (singleExecutor == null) {
                synchronized (ThreadPool.class) {
                    if (singleExecutor == null) {
                        singleExecutor = Executors.newSingleThreadExecutor(threadFactory);
                    }
                }
            }
            return singleExecutor.submit(new SafeRunnable(runnable));
        } catch (Throwable th) {
            th.getMessage();
            return null;
        }
    }

    public static void schedule(Runnable runnable, long j, TimeUnit timeUnit) {
        try {
            getScheduledExecutor().schedule(runnable, j, timeUnit);
        } catch (Throwable th) {
            th.getMessage();
        }
    }

    public static class SafeRunnable implements Runnable {
        public final Runnable task;

        public SafeRunnable(Runnable runnable) {
            this.task = runnable;
        }

        @Override
        public final void run() {
            try {
                Runnable runnable = this.task;
                if (runnable != null) {
                    runnable.run();
                }
            } catch (Throwable th) {
                th.getMessage();
            }
        }
    }
}
