/*
 * Mutable holder for basic ad download data that converts to and from JSON, with fromJson reading
 * the same keys that toJson writes. All fields are public; only updatedAt is volatile.
 */
package com.ss.android.downloadlib.addownload.cache;

import com.ss.android.downloadlib.util.PackageUtils;

import codec.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告下载的基本信息，可与 JSON 互相转换
 */
public class AdRecord {

    public long adId;
    public long downloadId;
    public long groupId;

    public String url;
    public String packageName;
    public String appName;
    public String extra;

    public volatile long updatedAt;

    public AdRecord(long adId, long downloadId, long groupId, String url, String packageName, String appName, String extra) {
        this.adId = adId;
        this.downloadId = downloadId;
        this.groupId = groupId;
        this.url = url;
        this.packageName = packageName;
        this.appName = appName;
        this.extra = extra;
    }

    public AdRecord() {

    }

    /**
     * Returns null for null input or when any read throws; absent keys come back as optString's
     * empty string and whatever optLongValue yields for a missing long.
     */
    public static AdRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        AdRecord record = new AdRecord();
        try {
            record.adId = PackageUtils.optLongValue(jsonObject, StringDecoder.decode("", ""));
            record.downloadId = PackageUtils.optLongValue(jsonObject, StringDecoder.decode("", ""));
            record.groupId = PackageUtils.optLongValue(jsonObject, StringDecoder.decode("", ""));

            record.url = jsonObject.optString(StringDecoder.decode("", ""));
            record.packageName = jsonObject.optString(StringDecoder.decode("", ""));
            record.appName = jsonObject.optString(StringDecoder.decode("", ""));

            record.extra = jsonObject.optString(StringDecoder.decode("", ""));
            record.updatedAt = PackageUtils.optLongValue(jsonObject, StringDecoder.decode("", ""));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return record;
    }

    /**
     * Never returns null: a JSONException is printed and the partly filled object is returned.
     * With org.json, putting a null string removes the key, so a null field reads back through
     * fromJson as an empty string.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), adId);
            jsonObject.put(StringDecoder.decode("", ""), downloadId);
            jsonObject.put(StringDecoder.decode("", ""), groupId);

            jsonObject.put(StringDecoder.decode("", ""), url);
            jsonObject.put(StringDecoder.decode("", ""), packageName);
            jsonObject.put(StringDecoder.decode("", ""), appName);

            jsonObject.put(StringDecoder.decode("", ""), extra);
            jsonObject.put(StringDecoder.decode("", ""), updatedAt);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

}
