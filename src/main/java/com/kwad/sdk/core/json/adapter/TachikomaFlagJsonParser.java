/*
 * Converts the boolean flag of a TachikomaFlagModel to and from a JSONObject. The JsonConverter
 * methods cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class TachikomaFlagJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaFlagModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaFlagModel) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaFlagModel tachikomaFlagModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-boolean value gives false; a null object leaves flag unchanged.
        tachikomaFlagModel.flag = jSONObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaFlagModel tachikomaFlagModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean flag = tachikomaFlagModel.flag;
        // Only true is written, because an absent key already reads back as false.
        if (flag) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), flag);
        }
        return jSONObject;
    }
}
