/*
 * Converts the single int status of a JsStatusModel to and from a JSONObject. The JsonConverter
 * methods cast the model and delegate to the static overloads below.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatusModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class JsStatusJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsStatusModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsStatusModel) jsonModel, jSONObject);
    }

    /**
     * A null object leaves status unchanged; an absent or non-numeric value gives 0.
     */
    private static void readFields(JsStatusModel jsStatusModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsStatusModel.status = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(JsStatusModel jsStatusModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int status = jsStatusModel.status;
        // Status 0 is left out because reading a missing key already gives 0.
        if (status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status);
        }
        return jSONObject;
    }
}
