/*
 * Maps StatusInfo.NativeAdStyleControl to and from JSON and covers only its enableShake flag,
 * stored under a key from KeyLookup.decode. The override pair casts the model and calls the static
 * helpers. A false flag is never written, and reading an object without the key gives false again.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.StatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NativeAdStyleControlConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusInfo.NativeAdStyleControl) jsonModel, jSONObject);
    }

    /**
     * A null object keeps the current flag. A non-null one always overwrites it, with false when
     * the value is missing or can't be read as a boolean.
     */
    private static void readFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdStyleControl.enableShake = jSONObject.optBoolean(KeyLookup.decode("", ""));
    }

    private static JSONObject writeFields(StatusInfo.NativeAdStyleControl nativeAdStyleControl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Writing into an existing object leaves its other keys as they are. When the flag is
        // false, the object comes back unchanged.
        if (nativeAdStyleControl.enableShake) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdStyleControl.enableShake);
        }
        return jSONObject;
    }
}
