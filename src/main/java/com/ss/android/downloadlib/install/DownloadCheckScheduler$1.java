/*
 * Holds the record, start time and callback for one check. On the first foreground event it
 * unregisters itself and runs DownloadCheckScheduler$1$1 on the cached thread pool, passing itself
 * so that task can read these fields.
 */
package com.ss.android.downloadlib.install;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;

/** Waits for the app to come back to the foreground after an install, then checks the install once. */
class DownloadCheckScheduler$1 implements ForegroundMonitor.ForegroundListener {
    public final AdDownloadRecord record;
    public final long startTime;
    public final InstallCallback callback;

    DownloadCheckScheduler$1(AdDownloadRecord record, long startTime, InstallCallback callback) {
        this.record = record;
        this.startTime = startTime;
        this.callback = callback;
    }

    @Override
    public void onForeground() {
        // Removing the listener first makes the check run once, even if more foreground events
        // arrive.
        ForegroundMonitor.getInstance().removeListener(this);
        DownloadThreadPool.getInstance().executeCached(new DownloadCheckScheduler$1$1(this));
    }

    /**
     * Going to the background is ignored, and the listener keeps waiting.
     */
    @Override
    public void onBackground() {
    }
}
