/*
 * Copies the single data string of TachikomaDataModel between the model and a JSONObject, under a
 * key from KeyLookup.StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDataModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaDataJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        TachikomaDataModel tachikomaDataModel = (TachikomaDataModel) jsonModel;
        if (jSONObject != null) {
            tachikomaDataModel.data = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString returns a JSON null as the text "null" and a missing key as "", and both
            // leave data as the empty string.
            if (JSONObject.NULL.toString().equals(tachikomaDataModel.data)) {
                tachikomaDataModel.data = "";
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        TachikomaDataModel tachikomaDataModel = (TachikomaDataModel) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // Null and empty data write nothing, so the returned object, which is the caller's when
        // one was given, gains no key.
        if (tachikomaDataModel.data != null && !tachikomaDataModel.data.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), tachikomaDataModel.data);
        }
        return result;
    }
}
