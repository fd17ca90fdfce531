/*
 * Converts PreloadConfigInfo to and from JSON using two keys, an int type and a long time.
 * parseJson fills the model through applyJson, and toJson writes only non-zero values through
 * buildJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ExtraInfoJsonConverter implements com.kwad.sdk.core.JsonConverter {

    @Override
    public final void parseJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        // Casting to PreloadConfigInfo means other model types throw ClassCastException.
        applyJson((com.kwad.components.core.preload.PreloadConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.components.core.preload.PreloadConfigInfo) jsonModel, jsonObject);
    }

    private static void applyJson(com.kwad.components.core.preload.PreloadConfigInfo target, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Missing or non-numeric keys become 0 through optInt and optLong.
        target.type = (jSONObject.optInt(keyholder.StringDecoder.decode("", "")));
        target.time = (jSONObject.optLong(keyholder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(com.kwad.components.core.preload.PreloadConfigInfo jsonObject, JSONObject toPut) {
        if (toPut == null) {
            toPut = new JSONObject();
        }
        // Zero is skipped, so a type of 0 produces no key, just as an absent key parses to 0.
        if (jsonObject.type != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.type);
        }
        // Same rule for time. A time of 0 leaves the key out, so the output can be an empty
        // object.
        if (jsonObject.time != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.time);
        }
        return toPut;
    }

}
