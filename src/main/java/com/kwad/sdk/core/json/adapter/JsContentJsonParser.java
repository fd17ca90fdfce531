/*
 * Converts a JsContent model to and from a JSONObject holding one string field. The public
 * JsonConverter methods cast the generic model and hand it to private static helpers. Writing adds
 * the field only when it is non-empty, so null or empty content leaves the key absent, and reading
 * it back gives an empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsContentHandler.JsContent;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsContentJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        // Throws ClassCastException if the model passed in is not a JsContent.
        fromJson((JsContent) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((JsContent) model, jsonObject);
    }

    private static void fromJson(JsContent jsContent, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        jsContent.content = jsonObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // When the key holds JSON null, optString returns the text "null". This step maps that
        // value, and any literal "null" string, to an empty string.
        if (JSONObject.NULL.toString().equals(jsContent.content)) {
            jsContent.content = "";
        }
    }

    private static JSONObject toJson(JsContent jsContent, JSONObject jsonObject) {
        // A null target gets a fresh object. Otherwise the caller's object is filled in place and
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String content = jsContent.content;
        if (content != null && !content.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), jsContent.content);
        }
        return jsonObject;
    }
}
