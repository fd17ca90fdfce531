/*
 * Converts the download progress model of DownloadProgressHandler between its fields and a
 * JSONObject. The model holds a double progress, an int status and a long byte total; parseJson
 * reads them, and toJson writes each one only when it is non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DownloadProgressHandler.JsHandlerProgressModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsHandlerProgressJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        JsHandlerProgressModel jsHandlerProgressModel = (JsHandlerProgressModel) jsonModel;
        if (jSONObject != null) {
            // optDouble yields NaN when the progress key is absent or not numeric, while the int
            // and long reads below fall back to 0.
            jsHandlerProgressModel.progress = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            jsHandlerProgressModel.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            jsHandlerProgressModel.totalBytes = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        JsHandlerProgressModel jsHandlerProgressModel = (JsHandlerProgressModel) jsonModel;
        // A caller-supplied object is filled in place and returned; a null argument gets a new
        // object.
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        if (jsHandlerProgressModel.progress != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), jsHandlerProgressModel.progress);
        }
        if (jsHandlerProgressModel.status != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), jsHandlerProgressModel.status);
        }
        // A byte total of zero is omitted, and a missing key parses back as 0, so that value
        // round-trips.
        if (jsHandlerProgressModel.totalBytes != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), jsHandlerProgressModel.totalBytes);
        }
        return result;
    }
}
