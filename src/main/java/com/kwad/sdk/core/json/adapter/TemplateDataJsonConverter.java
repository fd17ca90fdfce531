/*
 * Converts AdMatrixInfo.TemplateData, which holds the two longs templateShowTime and
 * templateDelayTime and a data string. Reading uses optLong and optString, so absent or
 * non-numeric times become 0 and an absent string becomes "". Writing skips times of 0 and data
 * that is null or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateDataJsonConverter
implements JsonConverter {
    private static void parseFromJson(AdMatrixInfo.TemplateData templateData, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        templateData.templateShowTime = jsonObject.optLong(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        templateData.templateDelayTime = jsonObject.optLong(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // data is kept as a plain string, so if the source holds a nested object, optString stores
        // its JSON text instead of parsing it.
        templateData.data = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(templateData.data)) {
            templateData.data = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.TemplateData templateData, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, with templateShowTime 0 and templateDelayTime 500 only the delay value is
        // written, and optLong on the absent show-time key returns 0 again.
        if(templateData.templateShowTime != 0L) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateData.templateShowTime);
        }
        if(templateData.templateDelayTime != 0L) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateData.templateDelayTime);
        }
        if(templateData.data != null) {
            if(!templateData.data.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateData.data);
            }
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdMatrixInfo.TemplateData)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.TemplateData)model, jsonObject);
    }
}
