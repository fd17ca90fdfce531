/*
 * Adapts an HttpResponse from a HEAD request to HeadConnection and accepts a null response.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;

/** 由 {@link NetworkClient#requestHead} 的结果构成的探测连接。 */
public class DefaultHeadConnection implements HeadConnection {

    /**
     * May be null. Each method then answers as if nothing arrived: a null header, code -1, and a
     * cancel that does nothing.
     */
    private final HttpResponse response;

    public DefaultHeadConnection(HttpResponse response) {
        this.response = response;
    }

    @Override
    public String getHeader(String name) {
        return response == null ? null : response.getHeader(name);
    }

    @Override
    public int getResponseCode() throws IOException {
        return response == null ? -1 : response.getResponseCode();
    }

    @Override
    public void cancel() {
        if (response != null) {
            response.cancel();
        }
    }
}
