/*
 * Reads and writes the lastShowTime and showCount of a LocalSplashInfo through a JSONObject. On
 * parse, a null object leaves the model unchanged. On write, a null target is replaced by a fresh
 * object, which is filled and returned.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.local.LocalSplashInfo;
import com.kwad.sdk.core.JsonModel;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class LocalSplashInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        LocalSplashInfo localSplashInfo = (LocalSplashInfo) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // A missing key yields 0 for both fields, which is the same value toJson leaves out, so a zero
    // round-trips as an absent key.
    localSplashInfo.lastShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
    localSplashInfo.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        LocalSplashInfo localSplashInfo = (LocalSplashInfo) jsonModel;
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    long lastShowTime = localSplashInfo.lastShowTime;
    if (lastShowTime != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), localSplashInfo.lastShowTime);
    }
    int showCount = localSplashInfo.showCount;
    if (showCount != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), localSplashInfo.showCount);
    }
    return result;
    }
}
