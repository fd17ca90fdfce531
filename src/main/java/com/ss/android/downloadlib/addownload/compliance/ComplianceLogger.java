/*
 * Sends compliance analytics events through EventDispatcher, taking the download bundle from
 * AdModelCache by id or receiving it directly. Click reports set the tag as the refer value on the
 * bundle's event config and send a single decoded event name. Code reports wrap an integer in a
 * one-key JSON object and send it as extra data.
 */
package com.ss.android.downloadlib.addownload.compliance;

import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.database.EventDispatcher;

import codec.StringDecoder;

import org.json.JSONObject;

class ComplianceLogger {

    /**
     * When the bundle reports itself invalid, nothing is sent. Otherwise the tag becomes the refer
     * value, not the event name.
     */
    public static void reportClick(String tag, long linkBridgeId) {
        DownloadInfo2 downloadInfo = AdModelCache.getInstance().getDownloadBundle(linkBridgeId);
        if (!downloadInfo.isInvalid()) {
            downloadInfo.eventConfig.setRefer(tag);
            EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), downloadInfo);
        }
    }

    /**
     * Unlike reportClick, this does no validity check. The extra argument may be null.
     */
    public static void reportEvent(String tag, JSONObject extra, long linkBridgeId) {
        EventDispatcher.getInstance().sendEventWithExtra(tag, extra, AdModelCache.getInstance().getDownloadBundle(linkBridgeId));
    }

    public static void reportEventByInfo(String tag, DownloadInfo2 downloadInfo) {
        EventDispatcher.getInstance().sendEvent(tag, downloadInfo);
    }

    /**
     * Builds the same payload as reportCode, for callers that already hold the bundle. If putOpt
     * fails, the event is still sent with an empty object.
     */
    public static void reportCodeByInfo(int code, DownloadInfo2 downloadInfo) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, downloadInfo);
    }

    public static void reportCode(int code, long linkBridgeId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.putOpt(StringDecoder.decode("", ""), code);
        } catch (Exception e) {
            e.printStackTrace();
        }
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""), jsonObject, AdModelCache.getInstance().getDownloadBundle(linkBridgeId));
    }

    /**
     * Calls reportEvent with a null extra.
     */
    public static void reportEventWithoutExtra(String tag, long linkBridgeId) {
        reportEvent(tag, null, linkBridgeId);
    }
}
