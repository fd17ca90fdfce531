/*
 * Converts the single int value of a TachikomaInfo to and from a JSONObject through the
 * JsonConverter interface. parseJson reads it with optInt, giving 0 for a missing key, and toJson
 * writes it only when it is non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import decoder.StringDecoder;

public final class TachikomaInfoParser2 implements JsonConverter {
    private static void readFrom(final TachikomaInfo tachikomaInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
			return;
		}
        tachikomaInfo.value = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeTo(final TachikomaInfo tachikomaInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero is left out because readFrom gives 0 for a missing key, so reading the output back
        // restores it. A caller-supplied object is filled in and returned.
        if (tachikomaInfo.value != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaInfo.value);
        }
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject jsonObject) {
        readFrom((TachikomaInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject jsonObject) {
        return writeTo((TachikomaInfo) model, jsonObject);
    }
}
