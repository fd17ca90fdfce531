/*
 * Converts an AdVideoPreCacheConfig to and from JSON through the JsonConverter interface, casting
 * the model and delegating to static helpers that handle one integer size and one boolean flag.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdVideoPreCacheConfigJsonParser implements JsonConverter {

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdVideoPreCacheConfig) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdVideoPreCacheConfig) jsonModel, jSONObject);
    }

    private static void readFromJson(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jSONObject) {
        if (jSONObject != null) {
            // Unlike the other parsers' integer fields, a missing or unreadable size falls back to
            // an integer parsed from a decoded string rather than to 0.
            adVideoPreCacheConfig.adVideoPreCacheSize = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""), new Integer(KeyLookup.StringDecoder.decode("", "")).intValue());
            adVideoPreCacheConfig.continueLoadingAll = jSONObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeToJson(AdVideoPreCacheConfig adVideoPreCacheConfig, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The size is written even when 0, because reading it back from a missing key would give
        // the fallback value rather than the stored one.
        JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adVideoPreCacheConfig.adVideoPreCacheSize);
        // The flag is written only when true, and optBoolean returns false for a missing key, so a
        // false value still survives a round trip.
        if (adVideoPreCacheConfig.continueLoadingAll) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adVideoPreCacheConfig.continueLoadingAll);
        }
        return jSONObject;
    }
}
