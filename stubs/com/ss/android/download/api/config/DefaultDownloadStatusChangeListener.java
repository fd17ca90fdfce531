// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.download.DownloadStatusChangeListener;
import com.ss.android.download.api.model.DownloadShortInfo;

/** A listener that ignores every status. */
public class DefaultDownloadStatusChangeListener implements DownloadStatusChangeListener {
    @Override public void onIdle() {}
    @Override public void onDownloadStart(DownloadModel model, DownloadController controller) {}
    @Override public void onDownloadActive(DownloadShortInfo info, int percent) {}
    @Override public void onDownloadPaused(DownloadShortInfo info, int percent) {}
    @Override public void onDownloadFailed(DownloadShortInfo info) {}
    @Override public void onDownloadFinished(DownloadShortInfo info) {}
    @Override public void onInstalled(DownloadShortInfo info) {}
}
