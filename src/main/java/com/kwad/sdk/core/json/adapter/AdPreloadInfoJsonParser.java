/*
 * Converts an AdPreloadInfo to and from a JSONObject. Parsing turns missing or JSON-null strings
 * into empty text and uses fallbacks for the tips and validity period. Building writes the id and
 * type only when they are set, and always writes the tips and period.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdPreloadInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parsePreloadFields((AdInfo.AdPreloadInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildPreloadJson((AdInfo.AdPreloadInfo) model, json);
    }

    private static void parsePreloadFields(AdInfo.AdPreloadInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString without a fallback gives an empty string when the key is missing.
        info.preloadId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(info.preloadId)) {
            info.preloadId = "";
        }
        info.preloadType = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        // The tips fallback is decoded text, used only when the key is absent.
        info.preloadTips = json.optString(KeyHolder.StringDecoder.decode("", ""), new String(KeyHolder.StringDecoder.decode("", "")));
        // If the decoded fallback text is not a number, the Integer constructor throws
        // NumberFormatException on every parse.
        info.validityPeriod = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject buildPreloadJson(AdInfo.AdPreloadInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty ids are left out; since parsing maps a missing key to "", a round trip
        // keeps the id empty.
        if (info.preloadId != null && !info.preloadId.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.preloadId);
        }
        // A type of 0 is left out and reads back as 0 through optInt's default.
        if (info.preloadType != 0) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.preloadType);
        }
        // The tips and validity period are written on every call, even when they equal their parse
        // fallbacks.
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.preloadTips);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.validityPeriod);
        return json;
    }
}
