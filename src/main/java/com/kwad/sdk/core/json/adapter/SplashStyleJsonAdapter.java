/*
 * Converts a StatusInfo.SplashStyleControl, which holds three boolean switches, to and from a
 * JSONObject. Each switch reads as false unless the JSON holds true for it. Only true switches are
 * written, so a control with all three off produces an empty object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashStyleJsonAdapter implements JsonConverter {
    /**
     * Returns without touching the flags when given null JSON.
     */
    private static void parseStyleControl(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean falls back to false for a missing key or for a value it cannot read as a
        // boolean.
        splashStyleControl.disableShake = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        splashStyleControl.disableRotate = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        splashStyleControl.disableSlide = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject buildStyleControl(StatusInfo.SplashStyleControl splashStyleControl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // False is never written, yet round trips still match. For example, disableShake true with
        // the other two false builds a single key, and parsing that object back restores the same
        // three values.
        boolean disableShake = splashStyleControl.disableShake;
        if (disableShake) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), disableShake);
        }
        boolean disableRotate = splashStyleControl.disableRotate;
        if (disableRotate) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), disableRotate);
        }
        boolean disableSlide = splashStyleControl.disableSlide;
        if (disableSlide) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), disableSlide);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseStyleControl((StatusInfo.SplashStyleControl) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildStyleControl((StatusInfo.SplashStyleControl) jsonModel, json);
    }
}
