/*
 * Declares the single callback the host implements to receive a report made of an event name and
 * three JSON parts.
 */
package com.ss.android.socialbase.downloader.monitor;

import org.json.JSONObject;

/** 宿主的 SDK 上报接收者。 */
public interface MonitorListener {

    void sendEvent(String event, JSONObject data, JSONObject category, JSONObject metric);
}
