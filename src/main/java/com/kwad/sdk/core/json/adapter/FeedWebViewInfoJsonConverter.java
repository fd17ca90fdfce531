/*
 * Converts a FeedWebViewInfo, made of three strings, a millisecond duration and a time type code,
 * to and from JSON under keys decoded at run time. parseJson and toJson cast the JsonModel and
 * delegate to readFields and writeFields. Null or empty strings and zero numbers are not written.
 * On read, optString gives "" and optLong or optInt gives 0 for a missing key, so such values come
 * back as "" or 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedWebViewInfoJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((FeedWebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((FeedWebViewInfo) jsonModel, jsonObject);
    }

    private static void readFields(FeedWebViewInfo feedWebViewInfo, JSONObject jsonObject) {
        // A null source leaves every field of the model as it was.
        if (jsonObject == null) {
            return;
        }
        feedWebViewInfo.event = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        // When the key holds JSON null, optString returns the text "null"; this maps it to "",
        // matching the result for a missing key.
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.event)) {
            feedWebViewInfo.event = "";
        }
        feedWebViewInfo.url = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.url)) {
            feedWebViewInfo.url = "";
        }
        feedWebViewInfo.sceneId = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedWebViewInfo.sceneId)) {
            feedWebViewInfo.sceneId = "";
        }
        // durationMs is read as a long, while timeType uses optInt; both fall back to 0 when the
        // key is missing.
        feedWebViewInfo.durationMs = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedWebViewInfo.timeType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedWebViewInfo feedWebViewInfo, JSONObject jsonObject) {
        // With no target object a fresh one is made; otherwise the caller's object is filled and
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String event = feedWebViewInfo.event;
        // A null string and "" are written the same way, by leaving the key out, so both read back
        // as "".
        if (event != null && !event.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedWebViewInfo.event);
        }
        String url = feedWebViewInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedWebViewInfo.url);
        }
        String sceneId = feedWebViewInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedWebViewInfo.sceneId);
        }
        if (feedWebViewInfo.durationMs != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedWebViewInfo.durationMs);
        }
        if (feedWebViewInfo.timeType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedWebViewInfo.timeType);
        }
        return jsonObject;
    }
}
