/*
 * Converts an AdShowVideoH5Info to and from a JSONObject with one int and three booleans. Parsing
 * lets missing keys fall to 0 or false. Building writes a field only when it differs from that
 * default, so an object round-trips with the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdShowVideoH5InfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseVideoH5Fields((AdInfo.AdShowVideoH5Info) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildVideoH5Json((AdInfo.AdShowVideoH5Info) model, json);
    }

    private static void parseVideoH5Fields(AdInfo.AdShowVideoH5Info info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optInt and optBoolean without fallbacks give 0 and false for missing keys, and parsing
        // needs no JSON-null checks for these fields.
        info.showPageType = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        info.videoAutoLoopAtH5 = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        info.videoMutedAtH5 = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        info.videoClickAtH5 = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject buildVideoH5Json(AdInfo.AdShowVideoH5Info info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: an all-default model adds no keys, so toJson(model, null) returns an empty
        // object, which parses back to 0 and three false values.
        if (info.showPageType != 0) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.showPageType);
        }
        // Each boolean is written only when true, for the same reason showPageType is written only
        // when non-zero.
        if (info.videoAutoLoopAtH5) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.videoAutoLoopAtH5);
        }
        if (info.videoMutedAtH5) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.videoMutedAtH5);
        }
        if (info.videoClickAtH5) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.videoClickAtH5);
        }
        return json;
    }
}
