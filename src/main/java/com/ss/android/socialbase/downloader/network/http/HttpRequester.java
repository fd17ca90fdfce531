/*
 * Runs a HEAD request on the engine's shared OkHttp client from the CPU executor and hands the
 * collected headers to the callback on that executor's thread, so the caller never blocks.
 */
package com.ss.android.socialbase.downloader.network.http;

import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.network.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Request;
import okhttp3.Response;

/** A HEAD request on the engine's client; the callback gets the response headers (empty on failure). */
public class HttpRequester {
    public static void request(final String url, final ResponseCallback callback) {
        Downloader2.getCpuExecutor().execute(new Runnable() {
            @Override
            public void run() {
                Map<String, String> headers = new HashMap<>();
                // Try-with-resources closes the response even though only headers are read. Any
                // exception, including one from a malformed url, leaves the map holding whatever
                // entries were already added.
                try (Response response = Downloader2.getOkHttpClient()
                        .newCall(new Request.Builder().url(url).head().build()).execute()) {
                    for (String name : response.headers().names()) {
                        // response.header returns the last value for a repeated name, so a
                        // multi-valued header keeps only one value.
                        headers.put(name, response.header(name));
                    }
                } catch (Exception e) {
                    // no headers
                }
                // The callback is optional and runs even after a failure, so an empty map cannot
                // be told apart from a response that had no headers.
                if (callback != null) {
                    callback.onResponse(headers);
                }
            }
        });
    }
}
