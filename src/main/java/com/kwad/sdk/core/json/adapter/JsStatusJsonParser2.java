/*
 * Maps the integer status of a JsStatus to and from a JSONObject, using casting overrides that
 * delegate to private static helpers. Zero is treated as absent: it is never written, and a
 * missing key reads back as zero through optInt.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsStatusHandler.JsStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsStatusJsonParser2 implements JsonConverter {
    @Override
    public final void fromJson(JsonModel json, JSONObject jsonObject) {
        fromJson((JsStatus) json, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((JsStatus) model, jsonObject);
    }

    private static void fromJson(JsStatus jsStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optInt also accepts a numeric string. It falls back to 0 when the value is missing or
        // not numeric.
        jsStatus.status = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(JsStatus jsStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (jsStatus.status != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), jsStatus.status);
        }
        return jsonObject;
    }
}
