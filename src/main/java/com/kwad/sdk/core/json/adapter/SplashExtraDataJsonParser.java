/*
 * Moves the disableShake, disableRotate and disableSlide flags of a SplashExtraDataImpl between
 * the model and a JSONObject. parseJson reads each flag with optBoolean, which yields false for a
 * missing or unparseable value. toJson writes a flag only when it is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.SplashExtraDataImpl;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SplashExtraDataJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        SplashExtraDataImpl splashExtraDataImpl = (SplashExtraDataImpl) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // optBoolean also accepts the strings "true" and "false" in any case. Parsing into a reused
    // model overwrites all three flags.
    splashExtraDataImpl.disableShake = jSONObject.optBoolean(StringDecoder.decode("", ""));
    splashExtraDataImpl.disableRotate = jSONObject.optBoolean(StringDecoder.decode("", ""));
    splashExtraDataImpl.disableSlide = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        SplashExtraDataImpl splashExtraDataImpl = (SplashExtraDataImpl) jsonModel;
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    // A false flag is left out, and its absence parses back as false, so toJson output round-trips
    // unchanged.
    boolean disabled = splashExtraDataImpl.disableShake;
    if (disabled) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashExtraDataImpl.disableShake);
    }
    disabled = splashExtraDataImpl.disableRotate;
    if (disabled) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashExtraDataImpl.disableRotate);
    }
    disabled = splashExtraDataImpl.disableSlide;
    if (disabled) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashExtraDataImpl.disableSlide);
    }
    return result;
    }
}
