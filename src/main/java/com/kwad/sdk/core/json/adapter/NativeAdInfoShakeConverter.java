/*
 * Reads and writes the nested shake settings of AdInfo.NativeAdInfo, which are kept in a child
 * JSON object under one key from KeyLookup.decode. Each direction relies on the nested model's own
 * JSON handling. Parsing calls parseJson on a new NativeAdShakeInfo, and writing goes through
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NativeAdInfoShakeConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new NativeAdShakeInfo replaces any previous one whenever the JSON is non-null, even if
        // the child key is absent. In that case optJSONObject passes null to it.
        nativeAdInfo.shakeInfo = new AdInfo.NativeAdShakeInfo();
        nativeAdInfo.shakeInfo.parseJson(jSONObject.optJSONObject(KeyLookup.decode("", "")));
    }

    private static JSONObject writeFields(AdInfo.NativeAdInfo nativeAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Unlike the scalar fields in other converters, nothing is checked against a default here.
        // What a null shakeInfo produces is left to putModel.
        JsonUtils.putModel(jSONObject, KeyLookup.decode("", ""), nativeAdInfo.shakeInfo);
        return jSONObject;
    }
}
