/*
 * Converts a StatusInfo to and from a JSONObject: two integers, two nested models (SplashAdInfo
 * and NativeAdRequestInfo) and a list of AdRequestInfo. Parsing builds new nested objects and a
 * new list every time and lets each child parse its own sub-object. Building writes non-zero
 * integers, then hands the nested models and the list to JsonUtils with no check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.AdRequestInfo;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StatusInfoJsonAdapter implements JsonConverter {
    /**
     * On null JSON this returns early, so the nested objects and the list keep their previous
     * values.
     */
    private static void parseStatusInfo(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        statusInfo.type = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        statusInfo.priority = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        // Both nested models are created even when their keys are absent, and their parseJson then
        // receives null.
        statusInfo.splashAdInfo = new StatusInfo.SplashAdInfo();
        statusInfo.splashAdInfo.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        statusInfo.nativeAdRequestInfo = new StatusInfo.NativeAdRequestInfo();
        statusInfo.nativeAdRequestInfo.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
        // The list is replaced on every parse and stays empty when the array key is missing.
        statusInfo.adRequestInfos = new ArrayList<>();
        JSONArray array = json.optJSONArray(KeyHolder.StringDecoder.decode("", ""));
        if (array != null) {
            // Each array index adds one AdRequestInfo, including indices whose element is not an
            // object.
            for (int i = 0; i < array.length(); i++) {
                JsonParsable adRequestInfo = new AdRequestInfo();
                adRequestInfo.parseJson(array.optJSONObject(i));
                ((List) statusInfo.adRequestInfos).add(adRequestInfo);
            }
        }
    }

    private static JSONObject buildStatusInfo(StatusInfo statusInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int type = statusInfo.type;
        // type and priority are skipped at 0, which is also what optInt returns for them when
        // absent, so zero round-trips as a missing key.
        if (type != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), type);
        }
        int priority = statusInfo.priority;
        if (priority != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), priority);
        }
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), statusInfo.splashAdInfo);
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), statusInfo.nativeAdRequestInfo);
        JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), statusInfo.adRequestInfos);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStatusInfo((StatusInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildStatusInfo((StatusInfo) jsonModel, json);
    }
}
