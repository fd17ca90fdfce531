/*
 * Sends one analytics event for an ad record when the gap between two int time values passes a
 * threshold, but only if a per-download setting turns the check on. The instance is created lazily
 * with double-checked locking.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DurationReporter {

    private static volatile DurationReporter instance;

    private DurationReporter() {

    }

    public static DurationReporter getInstance() {
        if (instance == null) {
            synchronized (InstalledPackageMatcher.class) {
                if (instance == null) {
                    instance = new DurationReporter();
                }
            }
        }
        return instance;
    }

    public void reportDuration(int startTime, int endTime, AdDownloadRecord downloadModel) {
        if (downloadModel == null) {
            return;
        }
        // Settings are looked up by the record's ad index; a switch value of 0, the default when
        // unset, disables reporting entirely.
        DownloadSettings downloadSettings = DownloadSettings.obtain(downloadModel.getAdIndex());
        int noProgressReportSwitch = downloadSettings.optInt(StringDecoder.decode("", ""), 0);
        if (noProgressReportSwitch == 0) {
            return;
        }
        // Example: startTime 1000 and endTime 1700 give 700, which exceeds the default threshold
        // 500, so an event carries 700, 1700 and the constant 1; a startTime of 0 or below never
        // reports.
        int duration = endTime - startTime;
        if(startTime > 0 && duration > downloadSettings.optInt(StringDecoder.decode("", ""), 500)){
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode("", ""),duration);
                extra.put(StringDecoder.decode("", ""),endTime);
                extra.put(StringDecoder.decode("", ""),1);

            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventDispatcher
                    .getInstance()
                    .sendEventWithExtra(StringDecoder.decode("", ""),extra,downloadModel);

        }
    }
}
