/*
 * Declares a connection that can describe its server, add fields to a report JSON for a head or
 * download request, and return a body string.
 */
package com.ss.android.socialbase.downloader.network;

import org.json.JSONObject;

/** 能提供上报附加信息的连接。 */
public interface MonitoredConnection {

    String getServerInfo();

    void fillExtras(JSONObject extras, boolean isHead);

    String getBody();
}
