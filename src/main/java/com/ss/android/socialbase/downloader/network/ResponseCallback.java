/*
 * Receives response headers as a map from name to value; HttpRequester passes an empty map on
 * failure.
 */
package com.ss.android.socialbase.downloader.network;

import java.util.Map;

public interface ResponseCallback {
    void onResponse(Map<String, String> headers);
}
