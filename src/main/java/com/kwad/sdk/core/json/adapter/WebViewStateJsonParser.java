/*
 * Converts a WebViewState to and from a JSONObject. fromJson and toJson cast the generic JsonModel
 * and hand it to a private static reader or writer, and every key comes from
 * KeyHolder.StringDecoder.lookup. The record is three strings and one int code. Missing strings
 * read as empty and a missing code reads as 0, and the writer omits exactly those values, so an
 * unset field costs no JSON entry.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.model.WebViewState;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewStateJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // Passing any other model type throws ClassCastException at this cast.
        readWebViewState((WebViewState) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeWebViewState((WebViewState) model, json);
    }

    /**
     * Each field is assigned unconditionally, so keys absent from json reset the matching fields
     * to "" or 0.
     */
    private static void readWebViewState(WebViewState webViewState, JSONObject json) {
        // A null json skips all assignments and leaves the model as it was.
        if (json != null) {
            webViewState.stateName = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // optString turns a JSON null into the text "null", which is stored as an empty string
            // instead.
            if (JSONObject.NULL.toString().equals(webViewState.stateName)) {
                webViewState.stateName = "";
            }
            webViewState.stateMessage = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(webViewState.stateMessage)) {
                webViewState.stateMessage = "";
            }
            // optInt yields 0 for a missing or non-numeric value, which the writer treats as
            // unset.
            webViewState.stateCode = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            webViewState.extraInfo = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(webViewState.extraInfo)) {
                webViewState.extraInfo = "";
            }
        }
    }

    private static JSONObject writeWebViewState(WebViewState webViewState, JSONObject json) {
        // A null target is replaced with a new object that is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (!(webViewState.stateName == null || webViewState.stateName.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webViewState.stateName);
        }
        if (!(webViewState.stateMessage == null || webViewState.stateMessage.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webViewState.stateMessage);
        }
        // A stateCode of 0 is left out because reading an absent key gives 0 again, so the value
        // survives a round trip.
        if (webViewState.stateCode != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webViewState.stateCode);
        }
        if (!(webViewState.extraInfo == null || webViewState.extraInfo.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), webViewState.extraInfo);
        }
        // The returned object is the caller's own when one was passed, now holding any non-default
        // fields.
        return json;
    }
}
