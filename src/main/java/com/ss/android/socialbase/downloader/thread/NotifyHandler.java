/*
 * Runs notification work in order on one background HandlerThread; configure must run first, or
 * post and postDelayed drop the runnable silently.
 */
package com.ss.android.socialbase.downloader.thread;

import android.os.Handler;
import android.os.HandlerThread;

/** 在自己的线程上依次执行通知的发送与取消。 */
public class NotifyHandler {

    private final HandlerThread thread;
    private Handler handler;

    public NotifyHandler(String name) {
        thread = new HandlerThread(name == null || name.isEmpty() ? "download-notify" : name);
    }

    /** 启动线程。 */
    public void configure() {
        // Calling configure twice throws, because a Thread cannot be started again.
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    public void post(Runnable runnable) {
        if (handler != null) {
            handler.post(runnable);
        }
    }

    public void postDelayed(Runnable runnable, long delayMs) {
        if (handler != null) {
            handler.postDelayed(runnable, delayMs);
        }
    }

    public void quit() {
        // quitSafely still runs messages that are already due but drops delayed ones not yet due,
        // and later posts never run.
        thread.quitSafely();
    }
}
