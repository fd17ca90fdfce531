/*
 * Converts a WebViewAppInfo's url and packageName to and from a JSONObject, with keys from
 * KeyHolder.StringDecoder.decode. A missing key or a JSON null reads as "", and a null or empty
 * field is not written. The public methods cast the JsonModel and pass it to private overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.bridge.WebAppHandler.WebViewAppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class WebViewAppInfoParser implements JsonConverter {

    @Override
    public final void parseFields(JsonModel object, JSONObject jsonObject) {
        parseFields((WebViewAppInfo) object, jsonObject);
    }

    @Override
    public final JSONObject buildJson(JsonModel object, JSONObject returnObj) {
        return buildJson((WebViewAppInfo) object, returnObj);
    }

    /**
     * A null jsonObject leaves both fields as they were. Otherwise both are replaced, with "" when
     * a key is missing.
     */
    private static void parseFields(WebViewAppInfo object, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }

        object.url = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        // optString reports a JSON null as the text "null", which is mapped to "" here.
        if (JSONObject.NULL.toString().equals(object.url)) {
            object.url = "";
        }

        object.packageName = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(object.packageName)) {
            object.packageName = "";
        }

    }

    /**
     * Reuses the given jsonObject or creates one, then returns it with zero, one or two keys
     * added.
     */
    private static JSONObject buildJson(WebViewAppInfo object, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }

        if (object.url != null && !object.url.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.url);
        }

        if (object.packageName != null && !object.packageName.equals("")) {
            JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), object.packageName);
        }

        return jsonObject;
    }
}
