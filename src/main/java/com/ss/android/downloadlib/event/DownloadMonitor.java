package com.ss.android.downloadlib.event;

import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.socialbase.downloader.monitor.DownloadMonitorListener;

import org.json.JSONObject;

/** Hands the engine's monitor reports to the host's ad monitor. */
public class DownloadMonitor implements DownloadMonitorListener {
    @Override
    public void sendEvent(String event, JSONObject data, JSONObject category, JSONObject metric) {
        DownloadSdkConfig.getAdSettings().report(event, 0, data);
    }
}
