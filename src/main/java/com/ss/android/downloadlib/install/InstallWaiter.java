/*
 * Tries to bring the host app forward on Android 10 and above, marks the record launched if that
 * moved the app from background to foreground, and calls the listener at once. If the app is still
 * in the background, it waits for the next foreground event. Then, unless the record's model is
 * installed, it marks the record downloaded, sends an event and calls the listener a second time.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.guide.install.InstallListener;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;

import f4.StringDecoder;

public class InstallWaiter {
    public static void waitForInstall(AdDownloadRecord record, @NonNull InstallListener listener) {
        boolean wasForeground = ForegroundMonitor.getInstance().isForeground();
        if (!wasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageUtils.bringAppToFront();
        }
        boolean isForeground = ForegroundMonitor.getInstance().isForeground();
        if (!wasForeground && isForeground && record != null) {
            record.setLaunched(true);
        }
        // Called unconditionally, so a listener can receive onComplete twice for one wait.
        listener.onComplete();
        DownloadLogger.log(StringDecoder.decode("", ""),
                                           StringDecoder.decode("", "")
                                           + isForeground);
        if (!isForeground) {
            ForegroundMonitor.getInstance().addListener(new ForegroundMonitor.ForegroundListener() {
                @Override
                public void onForeground() {
                    DownloadLogger.log(StringDecoder.decode("",
                                                       ""), StringDecoder.decode("",
                                                               ""));
                    // Removed on the first foreground event whatever the install state, so the
                    // second call happens at most once, and not at all if the model is already
                    // installed.
                    ForegroundMonitor.getInstance().removeListener(this);
                    if (!PackageUtils.isModelInstalled(record)) {
                        if (record != null) {
                            record.setDownloaded(true);
                        }
                        EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("",
                                ""), record);
                        listener.onComplete();
                    }
                }

                @Override
                public void onBackground() {
                }
            });
        }
    }
}
