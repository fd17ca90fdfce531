package com.ss.android.socialbase.downloader.depend;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** Told of finished downloads and of the app going to the background or foreground. */
public interface DownloadCompleteListener {
    void onDownloadComplete(DownloadInfo info, String packageName);

    void onAppForeground();

    void onAppBackground();

    void scheduleCleanup(int type);
}
