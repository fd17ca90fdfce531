/*
 * Carries the single string value of DownloadProgressHandler's string model to and from a
 * JSONObject. parseJson turns a JSON null into an empty string, and toJson writes only non-empty
 * values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerStringModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerStringJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        JsHandlerStringModel jsHandlerStringModel = (JsHandlerStringModel) jsonModel;
        if (jSONObject != null) {
            jsHandlerStringModel.value = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString renders a JSON null as the text "null" and a missing key as "", so both
            // end up as the empty string here.
            if (JSONObject.NULL.toString().equals(jsHandlerStringModel.value)) {
                jsHandlerStringModel.value = "";
            }
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        JsHandlerStringModel jsHandlerStringModel = (JsHandlerStringModel) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // Null and empty values are skipped, so no key is written for them.
        if (jsHandlerStringModel.value != null && !jsHandlerStringModel.value.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), jsHandlerStringModel.value);
        }
        return result;
    }
}
