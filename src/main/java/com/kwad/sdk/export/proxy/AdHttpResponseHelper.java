package com.kwad.sdk.export.proxy;

/** Tells a download's listener, where there is one. */
public final class AdHttpResponseHelper {
    private AdHttpResponseHelper() {
    }

    public static void notifyResponseStart(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseStart();
        }
    }

    /** Returns true where the listener asks to stop. */
    public static boolean notifyResponseProgress(AdHttpResponseListener listener, long bytesRead, long totalBytes) {
        return listener != null && listener.onResponseProgress(bytesRead, totalBytes);
    }

    public static void notifyResponseEnd(AdHttpResponseListener listener) {
        if (listener != null) {
            listener.onResponseEnd();
        }
    }
}
