/*
 * The process-wide singleton holds no state. Both lookups ignore their url and header arguments
 * and return null, so callers must treat null as the normal case and open their own connection.
 */
package com.ss.android.socialbase.downloader.network.preconnect;

import com.ss.android.socialbase.downloader.model.NameValuePair;

import java.util.List;

/** 预连接池。本工程不预建连接，查询总是落空，调用方改为新建连接。 */
public class PreconnectManager {

    private static final PreconnectManager INSTANCE = new PreconnectManager();

    public static PreconnectManager getInstance() {
        return INSTANCE;
    }

    public PreconnectConnection getDownloadConnection(String url, List<NameValuePair> headers) {
        return null;
    }

    public PreconnectResult getHeadConnection(String url, List<NameValuePair> headers) {
        return null;
    }
}
