/*
 * Serialises AdInfo.NativeAdShakeInfo, which holds an integer acceleration and a boolean shake
 * flag, each under a key from KeyLookup.decode. The JsonConverter methods cast the model and
 * delegate to the static helpers. Writing leaves out 0 and false, and reading restores them for
 * missing keys, so the pair loses nothing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NativeAdShakeInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdInfo.NativeAdShakeInfo) jsonModel, jSONObject);
    }

    /**
     * Null input leaves both fields as they were. Otherwise both are reassigned, so a missing
     * acceleration key sets acceleration to 0.
     */
    private static void readFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt also converts numbers that aren't integers by truncating them, so a stored 9.8
        // becomes 9.
        nativeAdShakeInfo.acceleration = jSONObject.optInt(KeyLookup.decode("", ""));
        nativeAdShakeInfo.enableShake = jSONObject.optBoolean(KeyLookup.decode("", ""));
    }

    private static JSONObject writeFields(AdInfo.NativeAdShakeInfo nativeAdShakeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Defaults are skipped. With acceleration 0 and enableShake true, only the boolean key is
        // written.
        if (nativeAdShakeInfo.acceleration != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdShakeInfo.acceleration);
        }
        if (nativeAdShakeInfo.enableShake) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdShakeInfo.enableShake);
        }
        return jSONObject;
    }
}
