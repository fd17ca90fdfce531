/*
 * Maps TachikomaPageState to and from JSON through its single enabled flag, keyed by
 * KeyLookup.decode. The overrides cast the model and hand it to the static helpers. False is left
 * out on write and restored as the default on read, so the flag survives a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class TachikomaStateConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaPageState) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaPageState) jsonModel, jSONObject);
    }

    /**
     * A null object keeps the current flag. Otherwise a missing or non-boolean value sets it to
     * false.
     */
    private static void readFields(TachikomaPageState tachikomaPageState, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        tachikomaPageState.enabled = jSONObject.optBoolean(KeyLookup.decode("", ""));
    }

    /**
     * Returns the caller's object with the flag added when it is true, or the object unchanged
     * when it is false. A null argument yields a new object, which stays empty when the flag is
     * false.
     */
    private static JSONObject writeFields(TachikomaPageState tachikomaPageState, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (tachikomaPageState.enabled) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), tachikomaPageState.enabled);
        }
        return jSONObject;
    }
}
