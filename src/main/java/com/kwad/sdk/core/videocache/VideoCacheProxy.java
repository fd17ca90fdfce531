package com.kwad.sdk.core.videocache;

import com.kwad.sdk.core.network.request.DownloadProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.util.HashSet;
import java.util.Set;

/** Warms the start of videos: reads the first bytes of a URL once, and remembers the URLs it has read. */
public class VideoCacheProxy {
    private final Set<String> cached = new HashSet<>();

    public boolean isCached(String url) {
        return cached.contains(url);
    }

    public boolean download(String url, long bytes, DownloadProxy.DownloadResult result, AdHttpResponseListener listener) {
        boolean done = DownloadProxy.download(url, null, result, bytes, listener);
        if (done) {
            cached.add(url);
        }
        return done;
    }
}
