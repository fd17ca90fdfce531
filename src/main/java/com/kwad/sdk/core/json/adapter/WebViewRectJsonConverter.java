/*
 * Converts a web view rectangle (double x and y plus int width and height) to and from JSON. The
 * overrides cast to WebViewNestedInfo and delegate. Parsing assigns all four fields, and
 * serializing writes only values that are not zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewNestedInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class WebViewRectJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((WebViewNestedInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((WebViewNestedInfo) jsonModel, jsonObject);
    }

    private static void parseJson(WebViewNestedInfo webViewNestedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, for a missing or non-numeric key, while the int fields
        // below fall back to 0.
        webViewNestedInfo.x = jsonObject.optDouble(StringDecoder.decode("", ""));
        webViewNestedInfo.y = jsonObject.optDouble(StringDecoder.decode("", ""));
        webViewNestedInfo.width = jsonObject.optInt(StringDecoder.decode("", ""));
        webViewNestedInfo.height = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(WebViewNestedInfo webViewNestedInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only a value equal to 0.0, which includes -0.0, is skipped. NaN compares unequal to 0.0
        // and is passed to putValue.
        double x = webViewNestedInfo.x;
        if (x != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), x);
        }
        double y = webViewNestedInfo.y;
        if (y != 0.0d) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), y);
        }
        // Width and height are skipped at 0, matching the optInt default on read.
        if (webViewNestedInfo.width != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewNestedInfo.width);
        }
        if (webViewNestedInfo.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), webViewNestedInfo.height);
        }
        return jsonObject;
    }
}
