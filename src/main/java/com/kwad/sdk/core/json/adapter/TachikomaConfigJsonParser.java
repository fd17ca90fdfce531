/*
 * Carries the single version number of a TachikomaConfig in and out of JSON, casting the generic
 * model and delegating to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.config.TachikomaConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaConfigJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((TachikomaConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((TachikomaConfig) model, jsonObject);
    }

    private static void parseFields(TachikomaConfig tachikomaConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric key gives version 0. optInt also accepts numeric strings.
        tachikomaConfig.version = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(TachikomaConfig tachikomaConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Version 0 is left out because optInt restores 0 for the missing key. For a default
        // config, the result is just the given or new empty object.
        if (tachikomaConfig.version != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), tachikomaConfig.version);
        }
        return jsonObject;
    }
}
