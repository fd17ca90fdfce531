// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import java.util.Map;

/** HTTP to the ad backend: app details, URL checks, model sync. */
public interface DownloadPolicy {
    void request(String method, String url, Map<String, Object> params, RequestCallback callback);
    void post(String url, byte[] body, String contentType, int flags, RequestCallback callback);
    void postData(String url, byte[] body, String contentType, int flags, RequestCallback callback);
    void checkUrl(String method, String url, Map<String, Object> params, RequestCallback callback);
}
