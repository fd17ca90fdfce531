/*
 * Takes over a click only when the ad's app is not installed and the engine's download for its URL
 * has status -3. In that case it asks AppInstallUtils to install that download, and it reports
 * success only when the installer returns 1.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

/** A click on an ad whose APK is already downloaded but not installed goes to the installer. */
public class DownloadInstallHandler implements ActionHandler {
    @Override
    public boolean handle(AdDownloadRecord record, int actionType, FallbackCallback callback) {
        // A null record, or an app that is already installed, leaves the click to the next
        // handler.
        if (record == null || PackageUtils.isModelInstalled(record)) {
            return false;
        }
        DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(record.getDownloadUrl(), null);
        // A missing download, or one in any other status, is not handled here.
        if (info == null || info.getStatus() != -3) {
            return false;
        }
        return AppInstallUtils.installDownload(DownloadSdkConfig.getContext(), info.getId(), true) == 1;
    }
}
