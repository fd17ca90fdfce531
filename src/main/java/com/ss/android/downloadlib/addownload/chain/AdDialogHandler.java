/*
 * Looks up the engine's download info for the record's URL. It then passes that info, the action
 * type and both callbacks to WifiReserveHelper.reserveOnWifi, whose answer decides whether this
 * prompt took over the click.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.WifiReserveHelper;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

/** The first prompt on pausing an ad's download: offer to go on later on Wi-Fi. */
public class AdDialogHandler implements DownloadHandler {
    @Override
    public boolean handle(AdDownloadRecord record, int actionType, FallbackCallback callback, DownloadDeleteCallback deleteCallback) {
        // With no record there is nothing to look up, so the click is left to the rest of the
        // chain.
        if (record == null) {
            return false;
        }
        DownloadInfo info = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(record.getDownloadUrl());
        // The false flag is passed through unchanged.
        return WifiReserveHelper.reserveOnWifi(record, info, actionType, callback, false, deleteCallback);
    }
}
