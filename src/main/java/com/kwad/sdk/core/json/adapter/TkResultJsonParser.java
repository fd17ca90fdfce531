/*
 * Reads and writes the four fields of a TkResult against a JSONObject: result text, error code,
 * error reason and type. The overrides cast the model and delegate to static helpers that share
 * one convention. Default values (0, null or empty text) are skipped on output, and missing keys
 * read back as those defaults, so a round trip keeps each value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TkResultJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((TkResult) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((TkResult) model, jsonObject);
    }

    private static void fromJson(TkResult tkResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tkResult.result = jsonObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString renders JSON null as the text "null". This turns it back into an empty string.
        if (JSONObject.NULL.toString().equals(tkResult.result)) {
            tkResult.result = "";
        }
        // Each key is read on its own. A missing error code or type leaves 0, because the opt
        // methods return a default instead of throwing.
        tkResult.errorCode = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        tkResult.errorReason = jsonObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tkResult.errorReason)) {
            tkResult.errorReason = "";
        }
        tkResult.type = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TkResult tkResult, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String result = tkResult.result;
        if (result != null && !result.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkResult.result);
        }
        // An errorCode of 0 is left out, so a reader cannot tell it apart from a missing key.
        if (tkResult.errorCode != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkResult.errorCode);
        }
        String errorReason = tkResult.errorReason;
        if (errorReason != null && !errorReason.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkResult.errorReason);
        }
        if (tkResult.type != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkResult.type);
        }
        return jsonObject;
    }
}
