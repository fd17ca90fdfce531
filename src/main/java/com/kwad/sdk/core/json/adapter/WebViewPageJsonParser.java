/*
 * Converts a WebPageInfo and its three string fields to and from a JSONObject. fromJson and toJson
 * cast the generic JsonModel and delegate to a private static reader and writer, and every key
 * comes from KeyHolder.StringDecoder.lookup. Reading maps missing keys and JSON nulls to an empty
 * string. Writing skips null and empty strings, so those fields read back as empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.model.WebPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewPageJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readWebPageInfo((WebPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebPageInfo((WebPageInfo) model, json);
    }

    private static void readWebPageInfo(WebPageInfo webPageInfo, JSONObject json) {
        // A null json is ignored and the model keeps its fields.
        if (json != null) {
            webPageInfo.url = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // A JSON null reaches here as the text "null" from optString and is replaced by an
            // empty string; a real "null" string is replaced too.
            if (JSONObject.NULL.toString().equals(webPageInfo.url)) {
                webPageInfo.url = "";
            }
            webPageInfo.title = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(webPageInfo.title)) {
                webPageInfo.title = "";
            }
            webPageInfo.params = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(webPageInfo.params)) {
                webPageInfo.params = "";
            }
        }
    }

    private static JSONObject writeWebPageInfo(WebPageInfo webPageInfo, JSONObject json) {
        // With a null target a new object is built, so callers should keep the returned reference.
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty field adds no key; the reader would turn the missing key into "" anyway.
        if (!(webPageInfo.url == null || webPageInfo.url.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webPageInfo.url);
        }
        if (!(webPageInfo.title == null || webPageInfo.title.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webPageInfo.title);
        }
        if (!(webPageInfo.params == null || webPageInfo.params.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webPageInfo.params);
        }
        return json;
    }
}
