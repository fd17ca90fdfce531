/*
 * Copies the six fields of an AdBaseInfo to and from a JSONObject. The public JsonConverter
 * methods cast the generic model and pass it to private static helpers, so any other model type
 * fails with a ClassCastException. Reading leaves the model untouched when the object is null.
 * Writing creates a new object when none is given; otherwise it adds keys to the caller's object
 * and returns that same instance.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdBaseInfo;

import org.json.JSONObject;

public final class AdBaseInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdBaseInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdBaseInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or unconvertible key gives 0 or false, which are the same values the writer
        // leaves out.
        adBaseInfo.posId = jsonObject.optLong(f4.a_2.a("", ""));
        adBaseInfo.adType = jsonObject.optInt(f4.a_2.a("", ""));
        adBaseInfo.enabled = jsonObject.optBoolean(f4.a_2.a("", ""));
        // Here and for duration, the fallback is parsed from a string on every call. It is used
        // only when the key is absent or not a number.
        adBaseInfo.timestamp = jsonObject.optLong(f4.a_2.a("", ""), new Long(f4.a_2.a("", "")).longValue());
        adBaseInfo.pageType = jsonObject.optInt(f4.a_2.a("", ""));
        adBaseInfo.duration = jsonObject.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
    }

    private static JSONObject writeToJson(AdBaseInfo adBaseInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero and false fields are skipped, so reading the output back yields the same default
        // values.
        if (adBaseInfo.posId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.posId);
        }
        if (adBaseInfo.adType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.adType);
        }
        if (adBaseInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.enabled);
        }
        // timestamp and duration are always written, so a zero is stored explicitly instead of
        // being replaced by the read fallback on the next read.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.timestamp);
        if (adBaseInfo.pageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.pageType);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), adBaseInfo.duration);
        return jsonObject;
    }
}
