/*
 * Runs a delayed follow-up for a record checked by DownloadCheckScheduler, reading the record,
 * start time and callback from its enclosing object. Depending on elapsed time, it either sends a
 * timeout event or marks the record launched, reports true and restarts polling.
 */
package com.ss.android.downloadlib.install;

import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.PackageUtils;

import f4.StringDecoder;

class DownloadCheckScheduler$1$1 implements Runnable {
    public final DownloadCheckScheduler$1 outer;

    @Override
    public void run() {
        boolean installed = PackageUtils.isInstalledOutdated(outer.record.getPackageName());
        long delay = DownloadCheckScheduler.getDelayMs(outer.record);
        // Proceeds unless the package check passes and more than getDelayMs has elapsed. With the
        // defaults of 3 s and 5 min, 2 s elapsed takes the launch branch, while 6 min with the
        // check failing sends the timeout event.
        if (!installed || delay >= System.currentTimeMillis() - outer.startTime) {
            long timeout = DownloadCheckScheduler.getWaitMs(outer.record);
            if (System.currentTimeMillis() - outer.startTime > timeout) {
                EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("",
                        ""), outer.record);
            } else {
                outer.record.setLaunched(true);
                EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("",
                        ""), outer.record);
                outer.callback.onResult(true);
                DownloadCheckScheduler.scheduleCheck(outer.record, DownloadCheckScheduler.getRetryLimit(outer.record));
            }
        }
    }

    public DownloadCheckScheduler$1$1(DownloadCheckScheduler$1 p) {
        this.outer = p;
    }
}
