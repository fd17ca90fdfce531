/*
 * Converts an AdMatrixInfo.SplashInfo, whose one field handled here is a nested AdInteractionInfo,
 * to and from a JSONObject. Both directions delegate the work: parseJson to the nested model's own
 * parseJson, and toJson to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SplashInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashInfo splashInfo = (AdMatrixInfo.SplashInfo) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // Each non-null parse replaces the old AdInteractionInfo with a fresh one. A missing key gives
    // its parseJson a null object.
    splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    splashInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashInfo splashInfo = (AdMatrixInfo.SplashInfo) jsonModel;
        // The caller's object is filled in place when one is given; otherwise a new one is made
        // and returned.
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    com.kwad.sdk.utils.JsonUtils.putModel(result, StringDecoder.decode("", ""), splashInfo.interactionInfo);
    return result;
    }
}
