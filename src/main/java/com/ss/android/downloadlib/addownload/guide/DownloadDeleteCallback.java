package com.ss.android.downloadlib.addownload.guide;

/** The prompt's "delete the download" button. */
public interface DownloadDeleteCallback {
    void delete();
}
