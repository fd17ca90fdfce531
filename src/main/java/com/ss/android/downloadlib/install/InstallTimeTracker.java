/*
 * Singleton that subscribes to ForegroundMonitor when first created and remembers when the app
 * last came to the foreground. Its scheduling methods post a delayed check that reports false when
 * the monitor is active and the last foreground event is older than the delay, and true otherwise.
 * scheduleWithConfig takes the delay from settings, and scheduleDefault uses 5000 ms.
 */
package com.ss.android.downloadlib.install;

import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;

import f4.StringDecoder;

public class InstallTimeTracker implements ForegroundMonitor.ForegroundListener {
    /**
     * Stays 0 until the first onForeground, so an active check before then reports false.
     */
    private long lastEventTime = 0L;

    public static long getLastTime(InstallTimeTracker tracker) {
        return tracker.lastEventTime;
    }

    public static class Holder {
        private static InstallTimeTracker INSTANCE = new InstallTimeTracker();

        public static InstallTimeTracker get() {
            return INSTANCE;
        }
    }

    private InstallTimeTracker() {
        ForegroundMonitor.getInstance().addListener(this);
    }

    public static InstallTimeTracker getInstance() {
        return Holder.get();
    }

    public void scheduleWithConfig(DownloadCallback callback) {
        if (callback == null) {
            return;
        }
        int delay = DownloadSdkConfig.getSettings().optInt(StringDecoder.decode("",
                                    ""), 1200);
        // A zero or negative setting falls back to 1200 ms.
        if (delay <= 0) {
            delay = 1200;
        }
        scheduleCallback(callback, delay);
    }

    public void scheduleCallback(DownloadCallback callback, final long delay) {
        if (callback == null) {
            return;
        }
        DownloadThreadPool.getInstance().runDelayed(new Runnable() {
            @Override
            public void run() {
                // The comparison is strict: with a delay of 1200 and a foreground event exactly
                // 1200 ms earlier, the result is true.
                if (ForegroundMonitor.getInstance().isActive() && System.currentTimeMillis() - getLastTime(InstallTimeTracker.this) > delay) {
                    callback.onResult(false);
                } else {
                    callback.onResult(true);
                }
            }
        }, delay);
    }

    public void scheduleDefault(DownloadCallback cb) {
        scheduleCallback(cb, 5000L);
    }

    @Override
    public void onForeground() {
        lastEventTime = System.currentTimeMillis();
    }

    @Override
    public void onBackground() {
    }
}
