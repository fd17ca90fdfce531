package com.ss.android.downloadlib.event;

import com.ss.android.downloadlib.AdDownloadHandler;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.downloader.depend.IDownloadCompleteHandler;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** On a finished APK download, hands it to the ad download handler (install, records). */
public class InstallStatusListener implements IDownloadCompleteHandler {
    @Override
    public boolean needHandle(DownloadInfo info) {
        return info != null && AppInstallUtils.isApkMimeType(info.getMimeType());
    }

    @Override
    public void handle(DownloadInfo info) {
        AdDownloadHandler.getInstance().onDownloadComplete(info, info.getPackageName());
    }
}
