/*
 * Serializes the interstitial report record to and from a JSONObject under the JsonConverter
 * contract. parseJson pulls twenty fields by key, using optInt, optLong, optString or optDouble
 * according to the field, and toJson writes each field back only when it differs from its zero or
 * empty value. Every key comes from KeyLookup.StringDecoder.decode. Both methods must use the same
 * key for a given field, or a written report will not parse back into the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.report.InterstitialReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class InterstitialReportInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // A JsonModel of any other class makes this cast throw ClassCastException. With a null
        // JSONObject the method returns without touching the model, so earlier values stay in
        // place.
        InterstitialReportInfo interstitialReportInfo = (InterstitialReportInfo) jsonModel;
        if (jSONObject != null) {
            // optInt and optLong return 0 for a missing key and also convert numeric strings.
            // Absent integer fields therefore read as zero, which is the same value toJson omits.
            interstitialReportInfo.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.type = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            // The time, duration, size and id fields go through optLong, so values beyond the int
            // range survive; a non-integral number is truncated toward zero.
            interstitialReportInfo.loadDataTime = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.renderDuration = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.renderType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.expectedRenderType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.materialType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.downloadDuration = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.downloadType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.downloadSize = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.creativeId = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.videoUrl = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString returns a JSON null as the four-letter text "null". Resetting it to ""
            // keeps a null URL from being treated as a real one and stops toJson from writing it
            // out again.
            if (JSONObject.NULL.toString().equals(interstitialReportInfo.videoUrl)) {
                interstitialReportInfo.videoUrl = "";
            }
            interstitialReportInfo.videoDuration = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.playStartedDuration = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.abParams = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // This applies the same null-to-empty correction as for videoUrl, here to the abParams
            // string.
            if (JSONObject.NULL.toString().equals(interstitialReportInfo.abParams)) {
                interstitialReportInfo.abParams = "";
            }
            interstitialReportInfo.actionType = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.callbackType = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.clickSceneType = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            interstitialReportInfo.itemClickType = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            // optDouble gives NaN, not 0, for a missing or non-numeric value, so an absent
            // visiblePercent does not read as zero.
            interstitialReportInfo.visiblePercent = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        InterstitialReportInfo interstitialReportInfo = (InterstitialReportInfo) jsonModel;
        // Passing an existing object lets callers append the report fields to JSON they already
        // built; the same object is returned, not a copy.
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // Each field is written only when non-zero, so a zero status cannot be told apart from a
        // missing one; parseJson reads either back as 0.
        if (interstitialReportInfo.status != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.status);
        }
        if (interstitialReportInfo.type != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.type);
        }
        if (interstitialReportInfo.loadDataTime != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.loadDataTime);
        }
        if (interstitialReportInfo.renderDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.renderDuration);
        }
        if (interstitialReportInfo.renderType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.renderType);
        }
        if (interstitialReportInfo.expectedRenderType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.expectedRenderType);
        }
        if (interstitialReportInfo.materialType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.materialType);
        }
        if (interstitialReportInfo.downloadDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.downloadDuration);
        }
        if (interstitialReportInfo.downloadType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.downloadType);
        }
        if (interstitialReportInfo.downloadSize != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.downloadSize);
        }
        if (interstitialReportInfo.creativeId != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.creativeId);
        }
        // Strings are skipped when null or empty. Because parseJson maps both a missing key and a
        // JSON null to "", empty and absent values round-trip the same way.
        if (interstitialReportInfo.videoUrl != null && !interstitialReportInfo.videoUrl.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.videoUrl);
        }
        if (interstitialReportInfo.videoDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.videoDuration);
        }
        if (interstitialReportInfo.playStartedDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.playStartedDuration);
        }
        if (interstitialReportInfo.abParams != null && !interstitialReportInfo.abParams.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.abParams);
        }
        if (interstitialReportInfo.actionType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.actionType);
        }
        if (interstitialReportInfo.callbackType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.callbackType);
        }
        if (interstitialReportInfo.clickSceneType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.clickSceneType);
        }
        if (interstitialReportInfo.itemClickType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.itemClickType);
        }
        // Only exactly 0.0 or -0.0 is skipped; any other double, however small, is written.
        if (interstitialReportInfo.visiblePercent != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), interstitialReportInfo.visiblePercent);
        }
        // For a model whose fields are all zero or empty, the result gains no keys, and a newly
        // created object comes back empty.
        return result;
    }
}
