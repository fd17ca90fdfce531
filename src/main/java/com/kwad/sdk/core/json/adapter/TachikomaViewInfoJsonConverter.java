/*
 * Reads and writes the single height field of a TachikomaViewInfo in JSON, with the usual
 * cast-and-delegate overrides.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.data.TachikomaViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaViewInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((TachikomaViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((TachikomaViewInfo) jsonModel, jsonObject);
    }

    /**
     * A missing or non-numeric height parses as 0.
     */
    private static void parseJson(TachikomaViewInfo tachikomaViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tachikomaViewInfo.height = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Height 0 adds no key, since reading the result yields 0 again. A supplied object is filled
     * and returned; otherwise a new one is created.
     */
    private static JSONObject toJson(TachikomaViewInfo tachikomaViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tachikomaViewInfo.height != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), tachikomaViewInfo.height);
        }
        return jsonObject;
    }
}
