package com.ss.android.socialbase.downloader.downloader;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told of an app download's engine events (event code, download id). */
public interface DownloadEventListener {
    void onDownloadEvent(DownloadInfo info, int event, int downloadId);
}
