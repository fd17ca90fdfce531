// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api;

import com.ss.android.socialbase.downloader.model.DownloadInfo;

public interface AdCleanupListener extends AdDownloadApi {
    void onAppBackground();
    void onAppForeground();
    void onDownloadComplete(DownloadInfo info, String path);
    void scheduleCleanup(int type);
}
