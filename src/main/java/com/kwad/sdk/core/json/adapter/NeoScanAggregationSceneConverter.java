/*
 * Converts AdGlobalConfigInfo.NeoScanAggregationSceneInfo, which holds four boolean and two
 * integer settings, to and from a flat JSONObject with every key taken from KeyLookup.decode.
 * parseJson and toJson cast the model and delegate to readFields and writeFields, which handle the
 * same six fields in the same order. Booleans default to false and integers to 0 on both sides.
 * Writing leaves those values out and reading supplies them for any absent key, so writing and
 * then parsing again restores the model.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NeoScanAggregationSceneConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdGlobalConfigInfo.NeoScanAggregationSceneInfo) jsonModel, jSONObject);
    }

    /**
     * Returns early on null and leaves all six fields untouched. Otherwise each field is
     * reassigned, so an object that holds only some keys resets the fields it lacks.
     */
    private static void readFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger = jSONObject.optBoolean(KeyLookup.decode("", ""));
        // optInt yields 0 when the key is missing or the value can't be read as a number, which is
        // the same value writeFields treats as not set.
        neoScanAggregationSceneInfo.neoCountDownTime = jSONObject.optInt(KeyLookup.decode("", ""));
        neoScanAggregationSceneInfo.noActionStopCountDown = jSONObject.optBoolean(KeyLookup.decode("", ""));
        neoScanAggregationSceneInfo.noActionTime = jSONObject.optInt(KeyLookup.decode("", ""));
        neoScanAggregationSceneInfo.guidSwipezShowMore = jSONObject.optBoolean(KeyLookup.decode("", ""));
        neoScanAggregationSceneInfo.mute = jSONObject.optBoolean(KeyLookup.decode("", ""));
    }

    /**
     * Reuses the caller's object when it is non-null, so the result may carry keys besides these
     * six. A null argument yields a new object.
     */
    private static JSONObject writeFields(AdGlobalConfigInfo.NeoScanAggregationSceneInfo neoScanAggregationSceneInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Each setting is written only when it differs from its default. For example,
        // neoCountDownTime 5 and mute true, with the rest at their defaults, give a two-key
        // object.
        if (neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.neoCountDownNeedSwipeTrigger);
        }
        if (neoScanAggregationSceneInfo.neoCountDownTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.neoCountDownTime);
        }
        if (neoScanAggregationSceneInfo.noActionStopCountDown) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.noActionStopCountDown);
        }
        // A noActionTime of 0 can't be told apart from an absent key after a round trip. Negative
        // values such as -1 are still written, because the test is != 0 and not > 0.
        if (neoScanAggregationSceneInfo.noActionTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.noActionTime);
        }
        if (neoScanAggregationSceneInfo.guidSwipezShowMore) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.guidSwipezShowMore);
        }
        if (neoScanAggregationSceneInfo.mute) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), neoScanAggregationSceneInfo.mute);
        }
        return jSONObject;
    }
}
