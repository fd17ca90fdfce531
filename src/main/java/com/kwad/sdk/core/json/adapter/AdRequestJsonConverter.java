/*
 * Maps AdRequestInfo to and from JSON: three int fields and a long timestamp. The JsonConverter
 * overrides cast the model to AdRequestInfo, so any other model type throws ClassCastException.
 * parseFromJson does nothing for a null object. toJson builds a new JSONObject when given null;
 * otherwise it adds keys to the caller's object and returns that same object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdRequestJsonConverter
implements JsonConverter {
    /**
     * Fields whose keys are absent are set to 0 rather than left unchanged.
     */
    private static void parseFromJson(AdRequestInfo adRequestInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        adRequestInfo.adStyle = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        adRequestInfo.taskType = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        adRequestInfo.count = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // optLong returns 0 for a missing or non-numeric value, which matches the 0L that toJson
        // skips.
        adRequestInfo.timestamp = jsonObject.optLong(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
    }

    private static JSONObject toJson(AdRequestInfo adRequestInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(adRequestInfo.adStyle != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adRequestInfo.adStyle);
        }
        if(adRequestInfo.taskType != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adRequestInfo.taskType);
        }
        if(adRequestInfo.count != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), 
            adRequestInfo.count);
        }
        // Zero means unset here: a timestamp of 0L writes nothing, and optLong on its absent key
        // yields 0 again.
        if(adRequestInfo.timestamp != 0L) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adRequestInfo.timestamp);
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdRequestInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdRequestInfo)model, jsonObject);
    }
}
