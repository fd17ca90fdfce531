/*
 * Converts an AdMaterialInfo to and from a JSONObject. Parsing reads scalar fields with fallbacks
 * and rebuilds the feature list by calling parseJson on a new MaterialFeature for each array slot.
 * Building writes the scalars and the list, and leaves derivativeMaterialType out when it is 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdMaterialInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseMaterialFields((AdInfo.AdMaterialInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildMaterialJson((AdInfo.AdMaterialInfo) model, json);
    }

    private static void parseMaterialFields(AdInfo.AdMaterialInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        info.materialType = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
        // new Boolean gives true only when the decoded text equals "true" in any letter case, so
        // any other text makes the fallback false.
        info.videoVoice = json.optBoolean(KeyHolder.StringDecoder.decode("", ""), new Boolean(KeyHolder.StringDecoder.decode("", "")).booleanValue());
        // The list is replaced even when the array is missing, so after parsing it is empty rather
        // than null and never keeps entries from an earlier parse.
        info.materialFeatureList = new ArrayList<>();
        JSONArray array = json.optJSONArray(KeyHolder.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                AdInfo.AdMaterialInfo.MaterialFeature item = new AdInfo.AdMaterialInfo.MaterialFeature();
                // optJSONObject gives null for a slot that is not an object, yet an item is still
                // created and added, so the list length always equals the array length.
                item.parseJson(array.optJSONObject(i));
                info.materialFeatureList.add(item);
            }
        }
        // A missing key reads as 0, which matches the build side, where 0 is not written.
        info.derivativeMaterialType = json.optInt(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject buildMaterialJson(AdInfo.AdMaterialInfo info, JSONObject json) {
        if (json == null) {
            // When the caller passes an object, the keys are added to it and that same object is
            // returned.
            json = new JSONObject();
        }
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.materialType);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.videoVoice);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.materialFeatureList);
        if (info.derivativeMaterialType != 0) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.derivativeMaterialType);
        }
        return json;
    }
}
