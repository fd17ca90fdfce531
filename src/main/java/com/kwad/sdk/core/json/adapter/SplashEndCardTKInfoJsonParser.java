/*
 * Reads and writes the four end-card settings of an AdMatrixInfo.SplashEndCardTKInfo: two ints and
 * two booleans. When a key is missing, parsing falls back to a default built from a decoded
 * string. toJson writes all four fields without skipping zero or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SplashEndCardTKInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo = (AdMatrixInfo.SplashEndCardTKInfo) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // The fallback is built on every call, even when the key is present. new Integer throws
    // NumberFormatException if the decoded text is not a decimal int, so the parse fails
    // regardless of the JSON.
    splashEndCardTKInfo.endCardCountDaily = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    splashEndCardTKInfo.endCardShowSecond = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    // new Boolean(String) is true only for text equal to "true" ignoring case. Any other decoded
    // text makes the fallback false.
    splashEndCardTKInfo.endCardFullScreenClick = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    splashEndCardTKInfo.endCardShowCountDown = jSONObject.optBoolean(StringDecoder.decode("", ""), new Boolean(StringDecoder.decode("", "")).booleanValue());
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdMatrixInfo.SplashEndCardTKInfo splashEndCardTKInfo = (AdMatrixInfo.SplashEndCardTKInfo) jsonModel;
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    // Because 0 and false are written too, they read back as themselves rather than as the parse
    // fallbacks.
    com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardCountDaily);
    com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardShowSecond);
    com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardFullScreenClick);
    com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), splashEndCardTKInfo.endCardShowCountDown);
    return result;
    }
}
