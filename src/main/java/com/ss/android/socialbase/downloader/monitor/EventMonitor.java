package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** 引擎事件与状态的上报接收者。 */
public interface EventMonitor {

    void monitorEvent(int downloadId, String event, JSONObject extra);

    void monitorStatus(int downloadId, String status, JSONObject extra);

    default void record(int downloadId, String event, JSONObject extra) {
        monitorEvent(downloadId, event, extra);
    }

    default void reportEvent(int downloadId, String event, JSONObject extra) {
        monitorEvent(downloadId, event, extra);
    }
}
