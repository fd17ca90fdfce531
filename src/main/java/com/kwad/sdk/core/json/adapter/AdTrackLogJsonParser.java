/*
 * Converts an AdTrackLog to and from a JSONObject for the generic JsonConverter interface. The two
 * public overrides cast the incoming JsonModel to AdTrackLog and delegate to private static
 * helpers, so passing any other model type fails with a ClassCastException. Reading pulls each
 * field by key using org.json's opt* defaults, and writing emits a field only when it differs from
 * those defaults, so an omitted key reads back as the same 0 or empty string it stood for. Each
 * key string comes from KeyLookup.StringDecoder.decode at the point of use, and the read and write
 * helpers visit the fields in the same order.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.track.AdTrackLog;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTrackLogJsonParser implements JsonConverter {

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdTrackLog) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdTrackLog) jsonModel, jSONObject);
    }

    /**
     * Fills the model in place from the object, and a null object leaves every field as it was. A
     * missing key gives 0 for optInt and an empty string for optString, so an absent value
     * overwrites the field's earlier contents instead of being skipped.
     */
    private static void readFromJson(AdTrackLog adTrackLog, JSONObject jSONObject) {
        if (jSONObject != null) {
            adTrackLog.templateId = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // A JSON null under this key comes back from optString as the text "null", and this
            // maps it to "" so callers see one empty form. A real string "null" is also turned
            // into "" by this check, and the same holds for the other string fields below.
            if (JSONObject.NULL.toString().equals(adTrackLog.templateId)) {
                adTrackLog.templateId = "";
            }
            adTrackLog.sceneId = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.sceneId)) {
                adTrackLog.sceneId = "";
            }
            // optInt also yields 0 when the value cannot be read as a number, so 0 stands for both
            // an absent and an unreadable value in these integer fields.
            adTrackLog.preLandingPageSwitch = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.preLandingPageShowType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.adLiveSwitch = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.adTkLiveSwitch = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.adLiveComponentReady = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.serverCheckSwitch = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.rewardAdvanceSwitch = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.rewardSkipShowTime = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.isPlugin = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.apiSdkVersion = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adTrackLog.apiSdkVersion)) {
                adTrackLog.apiSdkVersion = "";
            }
            adTrackLog.rewardDetailStatusBarHeight = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.rewardDetailCallPositionY = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adTrackLog.screenOrientation = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    /**
     * Adds to the caller's object when one is given and creates a fresh one only for null, so the
     * returned object is never null.
     */
    private static JSONObject writeToJson(AdTrackLog adTrackLog, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Strings are skipped when null or empty. For example, a templateId of "" writes nothing,
        // and readFromJson's optString then restores "" from the missing key.
        if (!(adTrackLog.templateId == null || adTrackLog.templateId.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.templateId);
        }
        if (!(adTrackLog.sceneId == null || adTrackLog.sceneId.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.sceneId);
        }
        // Integer fields are skipped at 0, the same value optInt returns for a missing key, so
        // dropping them loses nothing. A value of 5 is written and read back as 5.
        if (adTrackLog.preLandingPageSwitch != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.preLandingPageSwitch);
        }
        if (adTrackLog.preLandingPageShowType != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.preLandingPageShowType);
        }
        if (adTrackLog.adLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.adLiveSwitch);
        }
        if (adTrackLog.adTkLiveSwitch != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.adTkLiveSwitch);
        }
        if (adTrackLog.adLiveComponentReady != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.adLiveComponentReady);
        }
        if (adTrackLog.serverCheckSwitch != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.serverCheckSwitch);
        }
        if (adTrackLog.rewardAdvanceSwitch != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.rewardAdvanceSwitch);
        }
        if (adTrackLog.rewardSkipShowTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.rewardSkipShowTime);
        }
        if (adTrackLog.isPlugin != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.isPlugin);
        }
        if (!(adTrackLog.apiSdkVersion == null || adTrackLog.apiSdkVersion.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.apiSdkVersion);
        }
        if (adTrackLog.rewardDetailStatusBarHeight != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.rewardDetailStatusBarHeight);
        }
        if (adTrackLog.rewardDetailCallPositionY != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.rewardDetailCallPositionY);
        }
        if (adTrackLog.screenOrientation != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adTrackLog.screenOrientation);
        }
        return jSONObject;
    }
}
