/*
 * Lets an engine event sink be written by overriding either onEvent or onEventWithExtra.
 * monitorEvent, record and reportEvent all end in onEvent, and monitorStatus ends in
 * onEventWithExtra. Every method has an empty or forwarding default, so an implementation that
 * overrides nothing drops every report.
 */
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** 引擎事件与状态的上报接收者。 */
public interface EventMonitor {

    default void monitorEvent(int downloadId, String event, JSONObject extra) {
        onEvent(downloadId, event, extra);
    }

    default void monitorStatus(int downloadId, String status, JSONObject extra) {
        onEventWithExtra(downloadId, status, extra);
    }

    /** The names the ad layer's monitor (DownloadEventListener2) gives the two calls. */
    default void onEvent(int downloadId, String event, JSONObject extra) {
    }

    default void onEventWithExtra(int downloadId, String event, JSONObject extra) {
    }

    default void record(int downloadId, String event, JSONObject extra) {
        monitorEvent(downloadId, event, extra);
    }

    default void reportEvent(int downloadId, String event, JSONObject extra) {
        monitorEvent(downloadId, event, extra);
    }
}
