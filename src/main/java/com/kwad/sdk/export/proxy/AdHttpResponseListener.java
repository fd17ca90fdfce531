package com.kwad.sdk.export.proxy;

/** Follows a download: its start, its progress (answer true to stop it) and its end. */
public interface AdHttpResponseListener {
    void onResponseStart();

    boolean onResponseProgress(long bytesRead, long totalBytes);

    void onResponseEnd();
}
