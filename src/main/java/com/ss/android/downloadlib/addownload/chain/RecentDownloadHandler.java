/*
 * Claims an action when the record was paused only a short while ago, logging an event instead of
 * letting the chain continue.
 */
package com.ss.android.downloadlib.addownload.chain;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class RecentDownloadHandler implements ActionHandler {
    @Override
    public boolean handle(AdDownloadRecord record, int actionType, FallbackCallback callback) {
        if (record == null) {
            return false;
        }
        if (isEnabled(record.getAdIndex())) {
            long lastPauseTime = record.getPauseTime();
            // Elapsed time since the stored pause time, compared directly with the setting value:
            // with the default of 300, a pause 200 ms ago gives 200 <= 300 and is claimed.
            long diff = System.currentTimeMillis() - lastPauseTime;
            if (diff <= getWindowMillis(record.getAdIndex())) {
                JSONObject object = new JSONObject();
                try {
                    object.putOpt(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), object, record);
                return true;
            }
        }
        return false;
    }

    private long getWindowMillis(int adId) {
        return DownloadSettings.getSettings(adId).getInt(StringDecoder.decode("", ""), 300);
    }

    private boolean isEnabled(int adId) {
        // Off unless the per-ad setting equals 1, so by default the handler always declines.
        return DownloadSettings.getSettings(adId).getInt(StringDecoder.decode("", ""), 0) == 1;
    }

}
