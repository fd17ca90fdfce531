/*
 * Serializes an AdMatrixInfo.SplashActionBarInfo, which holds a title string and a nested
 * DownloadTexts model. parseJson reads the title, then builds a new DownloadTexts and hands it the
 * nested object. toJson writes the title only when it is non-empty and passes the nested model to
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SplashActionBarInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = (AdMatrixInfo.SplashActionBarInfo) jsonModel;
        if (jSONObject == null) {
            return;
        }
        splashActionBarInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashActionBarInfo.title)) {
            splashActionBarInfo.title = "";
        }
        // Each parse replaces any earlier DownloadTexts with a new one, even when the key is
        // missing. In that case optJSONObject passes null to its parseJson.
        splashActionBarInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashActionBarInfo.downloadTexts.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = (AdMatrixInfo.SplashActionBarInfo) jsonModel;
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String title = splashActionBarInfo.title;
        if (title != null && !title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), splashActionBarInfo.title);
        }
        // No null or empty check is made here, unlike for the title; the nested model goes
        // straight to putModel.
        com.kwad.sdk.utils.JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), splashActionBarInfo.downloadTexts);
        return jSONObject;
    }
}
