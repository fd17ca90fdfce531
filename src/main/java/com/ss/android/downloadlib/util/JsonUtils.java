/*
 * Builds a JSON string from a URL, an optional message, a boolean flag and an app info string.
 */
package com.ss.android.downloadlib.util;

import android.text.TextUtils;

import decoder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtils {
    public static String buildJson(String url, String message, boolean isHiJacked, String appInfo) {
        JSONObject detail = new JSONObject();
        try {
            detail.put(StringDecoder.decode("", ""), url);
            // A null or empty message leaves its key out entirely.
            if (!TextUtils.isEmpty(message)) {
                detail.put(StringDecoder.decode("", ""), message);
            }
            detail.put(StringDecoder.decode("", ""), isHiJacked);
            detail.put(StringDecoder.decode("", ""), appInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return detail.toString();
    }
}
