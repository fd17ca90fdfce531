/*
 * Maps InterstitialRealTimeInfo to JSON through two long fields, renderType and monitorIndex, and
 * the string materialUrl. parseJson normalises the string so that text equal to JSONObject.NULL's
 * becomes empty. toJson skips zero longs and a null or empty string, so an empty URL and an absent
 * key read back the same.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.realtime.model.InterstitialRealTimeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialRealTimeInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((InterstitialRealTimeInfo) jsonModel, jSONObject);
    }

    private static void readFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        interstitialRealTimeInfo.renderType = jSONObject.optLong(StringDecoder.decode("", ""));
        interstitialRealTimeInfo.monitorIndex = jSONObject.optLong(StringDecoder.decode("", ""));
        // optString returns "" for a missing key. The check below also turns any value whose text
        // equals JSONObject.NULL.toString() into "", so a real URL with exactly that text cannot
        // survive a round trip.
        interstitialRealTimeInfo.materialUrl = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(interstitialRealTimeInfo.materialUrl)) {
            interstitialRealTimeInfo.materialUrl = "";
        }
    }

    private static JSONObject writeFields(InterstitialRealTimeInfo interstitialRealTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (interstitialRealTimeInfo.renderType != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), interstitialRealTimeInfo.renderType);
        }
        if (interstitialRealTimeInfo.monitorIndex != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), interstitialRealTimeInfo.monitorIndex);
        }
        // A null or empty materialUrl is left out; on read, the missing key yields "" from
        // optString, not null.
        if (!(interstitialRealTimeInfo.materialUrl == null || interstitialRealTimeInfo.materialUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), interstitialRealTimeInfo.materialUrl);
        }
        return jSONObject;
    }
}
