/*
 * Forwards each download event from the downloader as an analytics event: it looks up the ad
 * record for the DownloadInfo and sends the event code and download id as JSON params.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.socialbase.downloader.downloader.DownloadEventListener;
import com.ss.android.socialbase.downloader.model.DownloadInfo;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class DownloadEventReporter implements DownloadEventListener {
    @Override
    public void onDownloadEvent(DownloadInfo downloadInfo, int event, int downloadId) {
        // The lookup result is passed on even if no record matches the info.
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decode("", ""), downloadId);
            jsonObject.putOpt(StringDecoder.decode("", ""), event);
        } catch (JSONException e) {
            // A JSON failure is only logged; the event is still sent with whatever fields were
            // added.
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), jsonObject, adDownloadRecord);
    }
}
