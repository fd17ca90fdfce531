/*
 * Reads and writes the single integer status of JsStatusHandler's model through a JSONObject,
 * using a key from KeyLookup.StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsStatusHandler.JsHandlerStatusModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerStatusJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast requires a JsHandlerStatusModel. A null JSONObject is ignored, and a missing
        // key sets status to 0 through optInt.
        JsHandlerStatusModel jsHandlerStatusModel = (JsHandlerStatusModel) jsonModel;
        if (jSONObject != null) {
            jsHandlerStatusModel.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        JsHandlerStatusModel jsHandlerStatusModel = (JsHandlerStatusModel) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // A status of 0 is not written, so toJson on a zero-status model returns the input object,
        // or a new one, unchanged.
        if (jsHandlerStatusModel.status != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), jsHandlerStatusModel.status);
        }
        return result;
    }
}
