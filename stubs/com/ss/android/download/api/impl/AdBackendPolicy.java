// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.impl;

import android.net.Uri;

import com.ss.android.download.api.config.DownloadPolicy;
import com.ss.android.download.api.config.RequestCallback;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

/**
 * The ad backend in plain form: it answers app-detail requests (the compliance pages) from the details it holds,
 * by the package named in the request URL's query; uploads are taken and answered with an empty JSON object.
 */
public class AdBackendPolicy implements DownloadPolicy {
    private final Map<String, JSONObject> details = new ConcurrentHashMap<>();

    public AdBackendPolicy putAppDetails(String packageName, JSONObject appDetails) {
        details.put(packageName, appDetails);
        return this;
    }

    @Override
    public void request(String method, String url, Map<String, Object> params, RequestCallback callback) {
        answer(url, callback);
    }

    @Override
    public void checkUrl(String method, String url, Map<String, Object> params, RequestCallback callback) {
        answer(url, callback);
    }

    @Override
    public void post(String url, byte[] body, String contentType, int flags, RequestCallback callback) {
        callback.onResponse("{}");
    }

    @Override
    public void postData(String url, byte[] body, String contentType, int flags, RequestCallback callback) {
        callback.onResponse("{}");
    }

    private void answer(String url, RequestCallback callback) {
        try {
            Uri uri = Uri.parse(url == null ? "" : url);
            for (String name : uri.getQueryParameterNames()) {
                JSONObject found = details.get(uri.getQueryParameter(name));
                if (found != null) {
                    callback.onResponse(found.toString());
                    return;
                }
            }
        } catch (UnsupportedOperationException notHierarchical) {
            // no query to read
        }
        callback.onError(new IllegalArgumentException("no app details for " + url));
    }
}
