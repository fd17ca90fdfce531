/*
 * Converts a JsHandlerResult to and from a JSONObject. The result holds a success flag, a message,
 * a code and a nested WebViewDataModel. parseJson and toJson cast the JsonModel and delegate to
 * readFields or writeFields, which use matching keys from KeyLookup.StringDecoder.decode. The
 * scalars follow the skip-defaults rule, while the nested data is handed to the model's own
 * parseJson and to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class JsHandlerResultParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult jsHandlerResult,
                                    JSONObject json) {
        if (json == null) {
            return;
        }
        jsHandlerResult.success = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));

        jsHandlerResult.message = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(jsHandlerResult.message)) {
            jsHandlerResult.message = "";
        }
        jsHandlerResult.code = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        // A new WebViewDataModel replaces any previous data on each parse. It receives
        // optJSONObject's result, which is null when the key is absent or not an object.
        jsHandlerResult.data = new com.kwad.sdk.core.webview.data.model.WebViewDataModel();
        jsHandlerResult.data.parseJson(json.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
    }

    private static JSONObject writeFields(com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult jsHandlerResult,
                                           JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // success is written only when true, and false reads back as false through optBoolean. A
        // code of 0 and a null or empty message are likewise left out.
        if (jsHandlerResult.success) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), jsHandlerResult.success);
        }
        if (jsHandlerResult.message != null && !jsHandlerResult.message.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), jsHandlerResult.message);
        }
        if (jsHandlerResult.code != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), jsHandlerResult.code);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(json, KeyLookup.StringDecoder.decode("", ""),
                jsHandlerResult.data);
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((com.kwad.components.core.webview.jshandler.JsResultHandler.JsHandlerResult) component, json);
    }
}
