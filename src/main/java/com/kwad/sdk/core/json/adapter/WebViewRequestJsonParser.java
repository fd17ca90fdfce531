/*
 * Converts a WebViewRequest's three strings, url, method and params, to and from a JSONObject.
 * Each is read with optString, which gives "" when the key is missing, and a JSON null is folded
 * to "" as well. buildJson writes a string only when it is non-null and non-empty, so empty and
 * absent mean the same on both sides.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.handler.WebRequestHandler.WebViewRequest;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewRequestJsonParser
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((WebViewRequest) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((WebViewRequest) jsonModel, jsonObject);
    }

    private static void parseFields(final WebViewRequest webViewRequest, final JSONObject object) {
        if (object == null) {
            return;
        }
        webViewRequest.url = object.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString turns a JSONObject.NULL value into the text "null"; this check maps that, and
        // also a literal "null" string, to "".
        if (JSONObject.NULL.toString().equals(webViewRequest.url)) {
            webViewRequest.url = "";
        }
        webViewRequest.method = object.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewRequest.method)) {
            webViewRequest.method = "";
        }
        webViewRequest.params = object.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewRequest.params)) {
            webViewRequest.params = "";
        }
    }

    private static JSONObject buildJson(final WebViewRequest webViewRequest, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Null and "" are both left out. For example, a request with an empty method yields an
        // object holding only url and params.
        if (webViewRequest.url != null && !webViewRequest.url.equals("")) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), webViewRequest.url);
        }
        if (webViewRequest.method != null && !webViewRequest.method.equals("")) {
            JsonUtils.putValue(object,
                    KeyLookup.StringDecoder.decode("", ""), webViewRequest.method);
        }
        if (webViewRequest.params != null && !webViewRequest.params.equals("")) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), webViewRequest.params);
        }
        return object;
    }
}
