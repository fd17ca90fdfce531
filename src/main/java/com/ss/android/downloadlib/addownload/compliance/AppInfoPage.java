package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.database.EventDispatcher;

import org.json.JSONObject;

import strings.StringDecoder;

/** The compliance pages' events: {@link ComplianceLogger} with the codes for a bundle or an id. */
class AppInfoPage extends ComplianceLogger {
    public static void reportErrorCode(int code, long id) {
        reportCode(code, id);
    }

    public static void reportErrorCode(int code, DownloadInfo2 info) {
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), json, info);
    }

    public static void reportEventWithInfo(String tag, DownloadInfo2 info) {
        EventDispatcher.getInstance().sendEvent(tag, info);
    }
}
