/*
 * Moves the single int bridgeCode of a TachikomaBridgeModel between the model and a JSONObject.
 * The public methods cast the generic model and delegate to the static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaBridgeModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class TachikomaBridgeJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaBridgeModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaBridgeModel) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaBridgeModel tachikomaBridgeModel, JSONObject jSONObject) {
        // A null object leaves bridgeCode unchanged; a missing key sets it to 0.
        if (jSONObject == null) {
            return;
        }
        tachikomaBridgeModel.bridgeCode = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaBridgeModel tachikomaBridgeModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int bridgeCode = tachikomaBridgeModel.bridgeCode;
        // A code of 0 is not written, since reading a missing key already gives 0.
        if (bridgeCode != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), bridgeCode);
        }
        return jSONObject;
    }
}
