/*
 * Converts JsHandlerParams to and from a JSONObject of three text fields. Parsing maps missing
 * keys and JSON null to empty text. Building writes a field only when it is non-null and
 * non-empty, so empty text means "absent" on both sides.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsBridgeHandler.JsHandlerParams;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class JsHandlerParamsJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not a JsHandlerParams.
        parseJsHandlerFields((JsHandlerParams) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildJsHandlerJson((JsHandlerParams) model, json);
    }

    private static void parseJsHandlerFields(JsHandlerParams info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString without a fallback gives "" for a missing key, so after parsing each field is
        // non-null.
        info.adTemplate = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(info.adTemplate)) {
            info.adTemplate = "";
        }
        // impInfo and jsListenerInfo follow the same JSON-null rule as adTemplate.
        info.impInfo = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.impInfo)) {
            info.impInfo = "";
        }
        info.jsListenerInfo = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.jsListenerInfo)) {
            info.jsListenerInfo = "";
        }
    }

    private static JSONObject buildJsHandlerJson(JsHandlerParams info, JSONObject json) {
        // When the caller passes an object, the keys are added to it and that same object is
        // returned; otherwise a new one is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Example: adTemplate "" and impInfo "x" add only the impInfo key, and parsing the result
        // gives adTemplate "" again.
        if (info.adTemplate != null && !info.adTemplate.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.adTemplate);
        }
        if (info.impInfo != null && !info.impInfo.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.impInfo);
        }
        if (info.jsListenerInfo != null && !info.jsListenerInfo.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.jsListenerInfo);
        }
        return json;
    }
}
