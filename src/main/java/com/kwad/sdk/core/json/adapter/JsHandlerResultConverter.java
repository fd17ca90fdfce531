/*
 * Converts a JsBridgeHandler.JsHandlerResult to and from a JSONObject by copying four fields:
 * error code, detail code, cost time and the finished flag, each under a key from
 * KeyLookup.decode. parseJson and toJson only cast the generic JsonModel and hand it to the two
 * static helpers, so any other model type fails with a ClassCastException. Writing skips fields
 * that hold their default values, and reading fills missing keys with those same defaults, so a
 * round trip keeps every field.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsBridgeHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class JsHandlerResultConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((JsBridgeHandler.JsHandlerResult) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((JsBridgeHandler.JsHandlerResult) jsonModel, jSONObject);
    }

    /**
     * A null object leaves the result untouched. Otherwise every field is overwritten, so a key
     * absent from the JSON resets that field to 0 or false rather than keeping the earlier value.
     */
    private static void readFields(JsBridgeHandler.JsHandlerResult jsHandlerResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        jsHandlerResult.errorCode = jSONObject.optInt(KeyLookup.decode("", ""));
        jsHandlerResult.detailCode = jSONObject.optInt(KeyLookup.decode("", ""));
        // costTime is read with optLong, so values beyond the int range are kept.
        jsHandlerResult.costTime = jSONObject.optLong(KeyLookup.decode("", ""));
        jsHandlerResult.finished = jSONObject.optBoolean(KeyLookup.decode("", ""));
    }

    /**
     * Writes into the given object, or into a new one when null is passed, and returns it so the
     * caller can nest or reuse it.
     */
    private static JSONObject writeFields(JsBridgeHandler.JsHandlerResult jsHandlerResult, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Zero and false are left out. For example, errorCode 0 produces no key, and readFields
        // turns that absence back into 0.
        if (jsHandlerResult.errorCode != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), jsHandlerResult.errorCode);
        }
        if (jsHandlerResult.detailCode != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), jsHandlerResult.detailCode);
        }
        if (jsHandlerResult.costTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), jsHandlerResult.costTime);
        }
        if (jsHandlerResult.finished) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), jsHandlerResult.finished);
        }
        return jSONObject;
    }
}
