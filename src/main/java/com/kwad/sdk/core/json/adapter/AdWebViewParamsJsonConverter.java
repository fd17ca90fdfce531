/*
 * Converts JsAdHandler.JsAdParams to and from JSON, reading and writing only the creative id and
 * the ad style. parseJson and toJson cast the model and delegate to applyJson and buildJson.
 * Unlike the other converters, buildJson writes both values even when they are zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdWebViewParamsJsonConverter implements com.kwad.sdk.core.JsonConverter {

    @Override
    public final void parseJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        // Any model other than JsAdParams throws ClassCastException here and in toJson.
        applyJson((com.kwad.components.core.webview.jshandler.JsAdHandler.JsAdParams) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((com.kwad.components.core.webview.jshandler.JsAdHandler.JsAdParams) jsonModel, jsonObject);
    }

    private static void applyJson(com.kwad.components.core.webview.jshandler.JsAdHandler.JsAdParams target, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // Each fallback is built by parsing a decoded string with the Long or Integer constructor,
        // which throws NumberFormatException if that string is not a decimal number. The fallback
        // is used when the key is absent or not numeric.
        target.creativeId = jSONObject.optLong(keyholder.StringDecoder.decode("", ""), new Long(keyholder.StringDecoder.decode("", "")));
        target.adStyle = jSONObject.optInt(keyholder.StringDecoder.decode("", ""), new Integer(keyholder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(com.kwad.components.core.webview.jshandler.JsAdHandler.JsAdParams jsonObject, JSONObject toPut) {
        if (toPut == null) {
            toPut = new JSONObject();
        }
        // Both fields are written with no zero check, so the output always has both keys.
        JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.creativeId);
        JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adStyle);
        return toPut;
    }

}
