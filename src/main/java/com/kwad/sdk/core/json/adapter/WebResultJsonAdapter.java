/*
 * Converts a WebResult between its status, errorCode and errorMsg fields and a JSONObject.
 * parseJson sets all three fields from the JSON in place. toJson writes each field only when it
 * differs from 0 or an empty string, into the given object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.WebResultHandler.WebResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebResultJsonAdapter implements JsonConverter {
    /**
     * A null JSON object leaves the result unchanged.
     */
    private static void parseResult(WebResult webResult, JSONObject json) {
        if (json == null) {
            return;
        }
        webResult.status = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        webResult.errorCode = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        // errorMsg is assigned first and then blanked if it is the JSON-null text "null". A
        // missing key never produces that text, because optString then gives an empty string.
        String errorMsg = json.optString(KeyHolder.StringDecoder.decode("", ""));
        webResult.errorMsg = errorMsg;
        if (JSONObject.NULL.toString().equals(errorMsg)) {
            webResult.errorMsg = "";
        }
    }

    private static JSONObject buildResult(WebResult webResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        int status = webResult.status;
        // Example: status 1, errorCode 0 and errorMsg "" build an object that holds only the
        // status key.
        if (status != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), status);
        }
        int errorCode = webResult.errorCode;
        if (errorCode != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), errorCode);
        }
        String errorMsg = webResult.errorMsg;
        if (errorMsg != null && !errorMsg.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), webResult.errorMsg);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseResult((WebResult) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildResult((WebResult) jsonModel, json);
    }
}
