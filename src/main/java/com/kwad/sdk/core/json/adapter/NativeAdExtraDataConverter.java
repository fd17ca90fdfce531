/*
 * Maps a NativeAdExtraDataImpl to and from JSON through three fields, a shake flag and two integer
 * live settings, each stored under a key from KeyLookup.decode. The overridden JsonConverter
 * methods cast the model and delegate to the static readFields and writeFields, which mirror each
 * other. Writing drops false and 0, and reading restores exactly those values for absent keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.NativeAdExtraDataImpl;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NativeAdExtraDataConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((NativeAdExtraDataImpl) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((NativeAdExtraDataImpl) jsonModel, jSONObject);
    }

    /**
     * With null input nothing changes. With a non-null object each of the three fields is
     * replaced, and it defaults to false or 0 when its key is missing or its value can't be
     * converted.
     */
    private static void readFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        nativeAdExtraDataImpl.enableShake = jSONObject.optBoolean(KeyLookup.decode("", ""));
        nativeAdExtraDataImpl.showLiveStatus = jSONObject.optInt(KeyLookup.decode("", ""));
        nativeAdExtraDataImpl.showLiveStyle = jSONObject.optInt(KeyLookup.decode("", ""));
    }

    /**
     * When an object is given, it is changed and returned, so keys already in it are kept. A new
     * object is created only for null.
     */
    private static JSONObject writeFields(NativeAdExtraDataImpl nativeAdExtraDataImpl, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-default values are written. For example, enableShake false, showLiveStatus 2
        // and showLiveStyle 0 yield a single key, for the status.
        if (nativeAdExtraDataImpl.enableShake) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdExtraDataImpl.enableShake);
        }
        if (nativeAdExtraDataImpl.showLiveStatus != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdExtraDataImpl.showLiveStatus);
        }
        if (nativeAdExtraDataImpl.showLiveStyle != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), nativeAdExtraDataImpl.showLiveStyle);
        }
        return jSONObject;
    }
}
