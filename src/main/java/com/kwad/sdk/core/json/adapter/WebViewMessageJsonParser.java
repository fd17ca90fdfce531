/*
 * Converts a WebViewMessage, whose only field is a message string, to and from JSON under one key
 * from StringResolver.resolve. Parsing reads the string with optString, giving an empty string
 * when the key is absent. Serializing writes the message only when it is non-null and non-empty,
 * creating the target object if none is given.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.MessageHandler.WebViewMessage;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class WebViewMessageJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseWebViewMessage((WebViewMessage) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toWebViewMessageJson((WebViewMessage) jsonModel, json);
    }

    private static void parseWebViewMessage(WebViewMessage webViewMessage, JSONObject json) {
        if (json != null) {
            webViewMessage.message = json.optString(StringResolver.resolve("", ""));
            // optString reports a JSON null as the text "null", which is turned back into an empty
            // string.
            if (JSONObject.NULL.toString().equals(webViewMessage.message)) {
                webViewMessage.message = "";
            }
        }
    }

    private static JSONObject toWebViewMessageJson(WebViewMessage webViewMessage, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = webViewMessage.message;
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), webViewMessage.message);
        }
        return json;
    }
}
