package com.ss.android.downloadlib.install;

/** The outcome of a delayed install check. */
public interface DownloadCallback {
    void onResult(boolean result);
}
