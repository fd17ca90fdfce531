/*
 * Gives a response's headers and status code and adapts them to DownloadHttpResponse.
 * getStatusCode turns an IOException from getResponseCode into -1, and getResponseHeaderField is
 * another name for getHeader.
 */
package com.ss.android.socialbase.downloader.network;

import java.io.IOException;

/** HTTP 响应：响应头与状态码。 */
public interface HttpResponse extends DownloadHttpResponse {

    String getHeader(String name);

    int getResponseCode() throws IOException;

    void cancel();

    default String getResponseHeaderField(String name) {
        return getHeader(name);
    }

    @Override
    default int getStatusCode() {
        try {
            return getResponseCode();
        } catch (IOException e) {
            return -1;
        }
    }
}
