/*
 * Converts a StatusInfo.SplashAdInfo, which holds dailyShowCount and a nested SplashStyleControl,
 * to and from a JSONObject. The count is read with optInt and a 0 fallback, and written only when
 * it is non-zero. The nested part is parsed by its own parseJson and written by
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SplashAdInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        StatusInfo.SplashAdInfo splashAdInfo = (StatusInfo.SplashAdInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        splashAdInfo.dailyShowCount = jSONObject.optInt(StringDecoder.decode("", ""));
        // Each parse installs a fresh SplashStyleControl, so state from an earlier parse is
        // dropped. A missing or non-object value reaches its parseJson as null.
        splashAdInfo.splashStyleControl = new StatusInfo.SplashStyleControl();
        splashAdInfo.splashStyleControl.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        StatusInfo.SplashAdInfo splashAdInfo = (StatusInfo.SplashAdInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int dailyShowCount = splashAdInfo.dailyShowCount;
        if (dailyShowCount != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), splashAdInfo.dailyShowCount);
        }
        // The nested model is passed on without the zero check applied to dailyShowCount above.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), splashAdInfo.splashStyleControl);
        return jSONObject;
    }
}
