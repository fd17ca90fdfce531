/*
 * Serialises a download's resume details (url, id, save path, file name, md5) to and from JSON,
 * using keys from StringDecoder.a calls. The id is written as a string and parsed back to an int,
 * with -1 meaning no id.
 */
package com.ss.android.socialbase.appdownloader;

import android.text.TextUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public class ResumeRecord {
    /**
     * -1 means no id; fromJson also falls back to it when the stored id is missing or empty.
     */
    public  int downloadId = -1;
    public  String fileName;
    public  String md5;
    public  String savePath;
    public  String url;

    public JSONObject toJsonObject() {
        JSONObject json = new JSONObject();
        writeTo(json);
        return json;
    }

    public String toJsonString() {
        return toJsonObject().toString();
    }

    /**
     * A null target is ignored; if a put throws, the remaining puts are skipped silently, so the
     * object may be only partly filled.
     */
    public void writeTo(JSONObject json) {
        if (json == null) {
            return;
        }
        try {
            json.put(StringDecoder.a("", ""), this.url);
            json.put(StringDecoder.a("", ""), String.valueOf(this.downloadId));
            json.put(StringDecoder.a("", ""), this.savePath);
            json.put(StringDecoder.a("", ""), this.fileName);
            json.put(StringDecoder.a("", ""), this.md5);
        } catch (Throwable e) {
            // pass
        }
    }

    /**
     * Returns null only for null or empty input; bad JSON or a non-numeric id still returns a
     * record, keeping fields read before the failure and leaving the rest at defaults.
     */
    public static ResumeRecord fromJson(String s) {
        if (TextUtils.isEmpty(s)) {
            return null;
        }
        ResumeRecord record = new ResumeRecord();
        try {
            JSONObject jsonObject = new JSONObject(s);
            // optString with a null fallback leaves fields for missing keys null.
            record.md5 = jsonObject.optString(StringDecoder.a("", ""), null);
            record.fileName = jsonObject.optString(StringDecoder.a("", ""), null);
            record.savePath = jsonObject.optString(StringDecoder.a("", ""), null);
            record.url = jsonObject.optString(StringDecoder.a("", ""), null);
            String id = jsonObject.optString(StringDecoder.a("", ""));
            if (TextUtils.isEmpty(id)) {
                record.downloadId = -1;
            } else {
                record.downloadId = Integer.parseInt(id);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return record;
    }
}
