/*
 * Converts StatusInfo.NativeAdRequestInfo by nesting its StatusInfo.NativeAdStyleControl under a
 * single key from KeyLookup.decode. The cast-and-delegate pair hands the model to readFields,
 * which builds a new style control and lets it parse the child object. It also hands the model to
 * writeFields, which writes the child through JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NativeAdRequestStyleConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdRequestInfo) jsonModel, jSONObject);
    }

    private static void readFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Any earlier nativeAdStyleControl is discarded as soon as a non-null object arrives,
        // whether or not the child key exists.
        nativeAdRequestInfo.nativeAdStyleControl = new StatusInfo.NativeAdStyleControl();
        // optJSONObject returns null when the key is missing or its value is not an object, and
        // the child's parseJson then receives that null.
        nativeAdRequestInfo.nativeAdStyleControl.parseJson(jSONObject.optJSONObject(KeyLookup.decode("", "")));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdRequestInfo nativeAdRequestInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // No null or default check is done here, so putModel decides what a null child produces.
        JsonUtils.putModel(jSONObject, KeyLookup.decode("", ""), nativeAdRequestInfo.nativeAdStyleControl);
        return jSONObject;
    }
}
