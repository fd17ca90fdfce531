/*
 * Creates threads named from a prefix, a decoded separator and a counter kept per factory, so the
 * first thread gets the number 1. Threads inherit daemon status and priority from the caller of
 * newThread. A non-daemon factory resets these to non-daemon and normal priority. A daemon factory
 * leaves the inherited values unchanged.
 */
package com.ss.android.socialbase.downloader.thread;

import strings.StringDecoder;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadCount = new AtomicInteger();
    private final String namePrefix;
    private final boolean daemon;

    public NamedThreadFactory(String namePrefix) {
        this(namePrefix, false);
    }

    public NamedThreadFactory(String namePrefix, boolean daemon) {
        this.namePrefix = namePrefix;
        this.daemon = daemon;
    }

    @Override
    public Thread newThread(Runnable r) {
        // Atomic, so threads created at the same time get distinct numbers; the first call yields
        // 1.
        int count = threadCount.incrementAndGet();
        String threadName = namePrefix+ StringDecoder.decode("", "") + count;
        Thread newThread = new Thread(r, threadName);
        if(!this.daemon) {
            if(newThread.isDaemon()) {
                newThread.setDaemon(false);
            }
            if(newThread.getPriority() != Thread.NORM_PRIORITY) {
                newThread.setPriority(Thread.NORM_PRIORITY);
            }
        }
        return newThread;
    }
}
