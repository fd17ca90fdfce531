/*
 * Maps an AdInfo model to and from a JSONObject, one key per field. parseJson casts the model and
 * applyJson rebuilds each nested model, the track list and the scalar download, style and trace
 * fields from their keys. toJson goes through buildJson, which writes nested models with
 * JsonUtils.putModel and writes scalars only when they differ from the default that applyJson
 * would produce, so missing keys stay missing across a parse and rebuild.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdInfoJsonConverter implements com.kwad.sdk.core.JsonConverter {

    /**
     * Casts to AdInfo, so any other JsonModel type throws ClassCastException here and in toJson.
     */
    @Override
    public final void parseJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((AdInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves every field of the target untouched, so earlier values survive.
     */
    private static void applyJson(AdInfo target, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each nested model is created before parsing even when its key is absent, so these fields
        // are non-null after a parse of a non-null object. What a model holds then depends on its
        // own parseJson receiving null.
        target.adBaseInfo = new AdInfo.AdBaseInfo();
        target.adBaseInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.advertiserInfo = new AdInfo.AdvertiserInfo();
        target.advertiserInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adConversionInfo = new AdInfo.AdConversionInfo();
        target.adConversionInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adMaterialInfo = new AdInfo.AdMaterialInfo();
        target.adMaterialInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // The list is always replaced, so a missing or non-array key yields an empty list rather
        // than keeping old entries.
        target.adTrackInfoList = new ArrayList<>();
        JSONArray jSONArray = jSONObject.optJSONArray(keyholder.StringDecoder.decode("", ""));
        if (jSONArray != null) {
            for (int i = 0; i < jSONArray.length(); i++) {
                AdInfo.AdTrackInfo adTrackInfo = new AdInfo.AdTrackInfo();
                // optJSONObject returns null for an element that is not an object, yet an entry is
                // still added. For [ {..}, 5 ] the list gets two AdTrackInfo objects, the second
                // parsed from null.
                adTrackInfo.parseJson(jSONArray.optJSONObject(i));
                target.adTrackInfoList.add(adTrackInfo);
            }
        }
        target.downloadSafeInfo = new AdInfo.DownloadSafeInfo();
        target.downloadSafeInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.unDownloadConf = new AdInfo.UnDownloadConf();
        target.unDownloadConf.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // Kept as the raw sub-object rather than a parsed model, and null when the key is absent
        // or not an object.
        target.adTkGreyConfig = jSONObject.optJSONObject(keyholder.StringDecoder.decode("", ""));
        target.status = (jSONObject.optInt(keyholder.StringDecoder.decode("", "")));
        target.progress = (jSONObject.optInt(keyholder.StringDecoder.decode("", "")));
        // optLong gives 0 for a missing key, which buildJson treats as unset.
        target.soFarBytes = (jSONObject.optLong(keyholder.StringDecoder.decode("", "")));
        target.totalBytes = (jSONObject.optLong(keyholder.StringDecoder.decode("", "")));
        // optString turns a JSON null into the text "null", so the check below maps it to "", the
        // value buildJson skips. An absent key already gives "".
        target.downloadFilePath = (jSONObject.optString(keyholder.StringDecoder.decode("", "")));
        if (JSONObject.NULL.toString().equals(target.downloadFilePath)) {
            target.downloadFilePath = "";
        }
        target.downloadId = (jSONObject.optString(keyholder.StringDecoder.decode("", "")));
        if (JSONObject.NULL.toString().equals(target.downloadId)) {
            target.downloadId = "";
        }
        target.mStartDownloadTime = (jSONObject.optLong(keyholder.StringDecoder.decode("", "")));
        // Fields from here on follow the same create-then-parse pattern as the models above.
        target.adPreloadInfo = new AdInfo.AdPreloadInfo();
        target.adPreloadInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adSplashInfo = new AdInfo.AdSplashInfo();
        target.adSplashInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adStyleInfo = new AdStyleInfo();
        target.adStyleInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // A second AdStyleInfo under its own key; both use the same model class.
        target.adStyleInfo2 = new AdStyleInfo();
        target.adStyleInfo2.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adAggregateInfo = new AdInfo.AdAggregateInfo();
        target.adAggregateInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adRewardInfo = new AdInfo.AdRewardInfo();
        target.adRewardInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // Same null-to-empty mapping as the download path and id.
        target.serverExt = (jSONObject.optString(keyholder.StringDecoder.decode("", "")));
        if (JSONObject.NULL.toString().equals(target.serverExt)) {
            target.serverExt = "";
        }
        target.adStyleConfInfo = new AdInfo.AdStyleConfInfo();
        target.adStyleConfInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.fullScreenVideoInfo = new AdInfo.FullScreenVideoInfo();
        target.fullScreenVideoInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adFeedInfo = new AdInfo.AdFeedInfo();
        target.adFeedInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adInsertScreenInfo = new AdInfo.AdInsertScreenInfo();
        target.adInsertScreenInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adProductInfo = new AdProductInfo();
        target.adProductInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // Stays 0 when missing, and buildJson then omits it.
        target.ocpcActionType = (jSONObject.optInt(keyholder.StringDecoder.decode("", "")));
        target.adMatrixInfo = new AdMatrixInfo();
        target.adMatrixInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        // A JSON null becomes "" here, so a trace of null is written back as no key at all.
        target.trace = (jSONObject.optString(keyholder.StringDecoder.decode("", "")));
        if (JSONObject.NULL.toString().equals(target.trace)) {
            target.trace = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, adding keys to or replacing keys in it,
     * otherwise into a new one.
     */
    private static JSONObject buildJson(AdInfo jsonObject, JSONObject toPut) {
        if (toPut == null) {
            toPut = new JSONObject();
        }
        // Nested models are passed to putModel without a null check, so any null handling there is
        // up to JsonUtils.
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adBaseInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.advertiserInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adConversionInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adMaterialInfo);
        // The track list goes through putValue rather than putModel, so its elements are encoded
        // by JsonUtils's collection handling.
        JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adTrackInfoList);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.downloadSafeInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.unDownloadConf);
        JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adTkGreyConfig);
        // Numeric fields are written only when non-zero. For example status 0 with progress 40
        // writes just the progress key.
        if (jsonObject.status != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.status);
        }
        if (jsonObject.progress != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.progress);
        }
        if (jsonObject.soFarBytes != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.soFarBytes);
        }
        if (jsonObject.totalBytes != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.totalBytes);
        }
        // Strings are written only when non-null and non-empty, which matches the "" that
        // applyJson stores for absent or null keys.
        if (jsonObject.downloadFilePath != null && !jsonObject.downloadFilePath.equals("")) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.downloadFilePath);
        }
        if (jsonObject.downloadId != null && !jsonObject.downloadId.equals("")) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.downloadId);
        }
        if (jsonObject.mStartDownloadTime != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.mStartDownloadTime);
        }
        // Every remaining nested model is handed to putModel unconditionally, in the same order as
        // in applyJson.
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adPreloadInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adSplashInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adStyleInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adStyleInfo2);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adAggregateInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adRewardInfo);
        if (jsonObject.serverExt != null && !jsonObject.serverExt.equals("")) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.serverExt);
        }
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adStyleConfInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.fullScreenVideoInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adFeedInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adInsertScreenInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adProductInfo);
        // Omitted at 0, the default optInt gives a missing key.
        if (jsonObject.ocpcActionType != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.ocpcActionType);
        }
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adMatrixInfo);
        if (jsonObject.trace != null && !jsonObject.trace.equals("")) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.trace);
        }
        // The returned object is the caller's object when one was passed in.
        return toPut;
    }

}
