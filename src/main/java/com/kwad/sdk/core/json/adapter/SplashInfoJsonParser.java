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
    splashInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
    splashInfo.interactionInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashInfo splashInfo = (AdMatrixInfo.SplashInfo) jsonModel;
        JSONObject obj = jSONObject;
    if (obj == null) {
        obj = new JSONObject();
    }
    com.kwad.sdk.utils.JsonUtils.putModel(obj, StringDecoder.decode("", ""), splashInfo.interactionInfo);
    return obj;
    }
}
