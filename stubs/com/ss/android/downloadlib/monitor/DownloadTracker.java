// Stand-in for the ad tracking SDK's download monitor (outside this program): it keeps the events it is sent.
package com.ss.android.downloadlib.monitor;

import com.ss.android.socialbase.downloader.monitor.MonitorListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class DownloadTracker implements MonitorListener {
    private static final DownloadTracker INSTANCE = new DownloadTracker();
    public final List<String> events = new ArrayList<>();

    public static DownloadTracker getInstance() {
        return INSTANCE;
    }

    @Override
    public synchronized void sendEvent(String event, JSONObject data, JSONObject category, JSONObject metric) {
        events.add(event);
    }
}
