/*
 * Moves a SplashWebMonitorInfo between its fields and a JSONObject: three strings (event, url,
 * sceneId), two ints (status, timeType) and a long (durationMs). parseJson overwrites all six
 * fields from the JSON in place. toJson adds only non-empty strings and non-zero numbers to the
 * given object or a new one, so default values travel as absent keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashWebMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashWebMonitorJsonAdapter implements JsonConverter {
    /**
     * Null JSON is ignored, and all six fields keep their previous values.
     */
    private static void parseWebMonitorInfo(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashWebMonitorInfo.event = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // The JSON-null text "null" is cleared to an empty string, the same value a missing key
        // gives. url and sceneId are handled the same way below.
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.event)) {
            splashWebMonitorInfo.event = "";
        }
        // status, and timeType further down, fall back to 0 when their keys are missing or their
        // values cannot be read as numbers.
        splashWebMonitorInfo.status = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        splashWebMonitorInfo.url = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.url)) {
            splashWebMonitorInfo.url = "";
        }
        splashWebMonitorInfo.sceneId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashWebMonitorInfo.sceneId)) {
            splashWebMonitorInfo.sceneId = "";
        }
        // durationMs is read as a long, so durations past the int range are kept whole.
        splashWebMonitorInfo.durationMs = json.optLong(KeyHolder.StringDecoder.decode("", ""));
        splashWebMonitorInfo.timeType = json.optInt(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject buildWebMonitorInfo(SplashWebMonitorInfo splashWebMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String event = splashWebMonitorInfo.event;
        // Worked case: event "start", status 0, url null, sceneId "", durationMs 1500 and timeType
        // 2 write three keys, for event, durationMs and timeType.
        if (event != null && !event.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), splashWebMonitorInfo.event);
        }
        int status = splashWebMonitorInfo.status;
        if (status != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), status);
        }
        String url = splashWebMonitorInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), splashWebMonitorInfo.url);
        }
        String sceneId = splashWebMonitorInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), splashWebMonitorInfo.sceneId);
        }
        long durationMs = splashWebMonitorInfo.durationMs;
        // Only zero is dropped, so a negative duration is still written.
        if (durationMs != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), durationMs);
        }
        int timeType = splashWebMonitorInfo.timeType;
        if (timeType != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), timeType);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebMonitorInfo((SplashWebMonitorInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildWebMonitorInfo((SplashWebMonitorInfo) jsonModel, json);
    }
}
