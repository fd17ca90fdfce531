/*
 * Polls, on the download thread pool, whether a record's package check passes, and reports whether
 * the host app was brought to the foreground. checkInstallState computes the launched flag,
 * reports it through the callback at once and starts the polling chain in postCheck. If the app is
 * still in the background, it also registers a foreground listener carrying the start time and
 * callback. Each poll waits the configured interval, then either sends an event on success or
 * reschedules itself with one fewer retry. The remaining getters read per-record model settings,
 * with defaults where the code gives them.
 */
package com.ss.android.downloadlib.install;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;

import f4.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadCheckScheduler {
    private static Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Stops when the retry budget reaches 0; with the defaults of 10 retries and a 1 s interval,
     * the package is checked at most ten times, about 1 s apart.
     */
    private static void postCheck(@NonNull AdDownloadRecord record, int maxRetries) {
        if (maxRetries <= 0) {
            return;
        }
        final int retry = maxRetries;
        final int delay = getIntervalSeconds(record) * 1000;
        DownloadThreadPool.getInstance().runDelayed(new Runnable() {
            @Override
            public void run() {
                if (PackageUtils.isInstalledOutdated(record.getPackageName())) {
                    JSONObject data = new JSONObject();
                    try {
                        // Reports 2 when the record was not marked launched and 1 when it was;
                        // success ends the chain.
                        data.putOpt(
                            StringDecoder.decode("",
                                            ""), !record.isLaunched() ? 2 : 1);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("",
                            ""), data, record);
                } else {
                    scheduleCheck(record, retry - 1);
                }
            }
        }, delay);
    }

    public static void scheduleCheck(AdDownloadRecord record, int maxRetries) {
        postCheck(record, maxRetries);
    }

    /**
     * launched is true only when the app was in the background before the bring-to-front attempt
     * and in the foreground after it; the attempt is made only on Android 10 and above. The
     * callback fires before any polling, even for a null record, which then stops further work.
     */
    public static void checkInstallState(AdDownloadRecord record, @NonNull InstallCallback cb) {
        boolean wasForeground = ForegroundMonitor.getInstance().isForeground();
        if (!wasForeground && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            PackageUtils.bringAppToFront();
        }
        boolean isForeground = ForegroundMonitor.getInstance().isForeground();
        boolean launched = !wasForeground && isForeground;
        if (record != null) {
            record.setLaunched(launched);
        }
        cb.onResult(launched);
        if (record == null) return;
        postCheck(record, getRetryCount(record));
        if (isForeground) return;
        final long start = System.currentTimeMillis();
        ForegroundMonitor.getInstance().addListener(new DownloadCheckScheduler$1(record, start, cb));
    }

    public static boolean isAutoOpen(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(
                   record).getInt(StringDecoder.decode("",
                                                  "")) == 1;
    }

    public static boolean isNotifyEnabled(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getInt(StringDecoder.decode("",
                "")) == 1;
    }

    /**
     * Defaults to 300000 ms, which is five minutes; getWaitMs exposes this value.
     */
    private static long getTimeoutMs(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getLong(
                   StringDecoder.decode("",
                                   ""), 300000L);
    }

    private static int getIntervalSeconds(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getInt(
                   StringDecoder.decode("",
                                   ""), 1);
    }

    private static int getRetryCount(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getInt(
                   StringDecoder.decode("", ""), 10);
    }

    public static long getWaitMs(AdDownloadRecord record) {
        return getTimeoutMs(record);
    }

    public static boolean isSilentEnabled(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getInt(StringDecoder.decode("",
                "")) == 1;
    }

    public static boolean isCheckEnabled(AdDownloadRecord record) {
        return DownloadSettingsHelper.getModelSettings(record).getInt(StringDecoder.decode("",
                "")) == 1;
    }

    /**
     * A null record gets 3000 ms; otherwise the setting is in seconds, default 3, and is
     * multiplied as an int before widening.
     */
    public static long getDelayMs(AdDownloadRecord record) {
        if (record == null) {
            return 3000L;
        }
        return DownloadSettingsHelper.getModelSettings(record).getInt(
                   StringDecoder.decode("", ""), 3) * 1000;
    }

    public static int getRetryLimit(AdDownloadRecord record) {
        return getRetryCount(record);
    }
}
