/*
 * Relays downloader monitor events to the ad event pipeline. Each callback resolves the download
 * id to its DownloadInfo through the Downloader singleton, then to its ad record in AdModelCache.
 * If either lookup finds nothing, the event is dropped without any report. onEvent forwards the
 * JSON unchanged. onEventWithExtra first enriches the JSON for one event name, then dispatches it.
 */
package com.ss.android.downloadlib.event;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.AdDownloadHandler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.monitor.EventMonitor;

import decoder.StringDecoder;

import org.json.JSONObject;

public class DownloadEventListener2 implements EventMonitor {

    @Override
    public void onEvent(int downloadId, String eventName, JSONObject extraJson) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                .getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        // Downloads without a cached ad record produce no events.
        AdDownloadRecord downloadModel = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (downloadModel == null) {
            return;
        }
        EventDispatcher.getInstance().sendEventWithParams(eventName, extraJson, downloadModel);
    }

    @Override
    public void onEventWithExtra(int downloadId, String eventName, JSONObject extraJson) {
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext())
                .getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            return;
        }
        AdDownloadRecord downloadModel = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (downloadModel == null) {
            return;
        }
        // equals is called on the constant, so a null eventName simply does not match and is
        // dispatched unchanged.
        if (StringDecoder.decode("", "").equals(eventName)) {
            // The normalized object replaces extraJson, so the download fields and the ad id
            // written next go into the object that is dispatched below.
            extraJson = PackageUtils.normalizeJson(extraJson);
            AdDownloadHandler.fillDownloadInfo(extraJson, downloadInfo);
            PackageUtils.putJsonSafely(extraJson, StringDecoder.decode("", ""), downloadModel.getAdId());
        }
        EventDispatcher.getInstance().sendEventWithExtra(eventName, extraJson, downloadModel);
    }
}
