// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DownloadShortInfo;

/** Status of an ad's download as the button shows it. */
public interface DownloadStatusChangeListener {
    void onIdle();
    void onDownloadStart(DownloadModel model, DownloadController controller);
    void onDownloadActive(DownloadShortInfo info, int percent);
    void onDownloadPaused(DownloadShortInfo info, int percent);
    void onDownloadFailed(DownloadShortInfo info);
    void onDownloadFinished(DownloadShortInfo info);
    void onInstalled(DownloadShortInfo info);
}
