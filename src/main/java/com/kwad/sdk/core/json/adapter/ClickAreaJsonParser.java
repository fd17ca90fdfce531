/*
 * Serialises a ClickAreaConfig.ClickArea's width and height to and from JSON through the shared
 * JsonConverter interface, casting the model and delegating to two static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feature.click.model.ClickAreaConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ClickAreaJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((ClickAreaConfig.ClickArea) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((ClickAreaConfig.ClickArea) model, jsonObject);
    }

    /**
     * Null input leaves the existing width and height untouched. A missing or non-numeric key sets
     * that field to 0.
     */
    private static void parseFields(ClickAreaConfig.ClickArea clickArea, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        clickArea.areaWidth = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        clickArea.areaHeight = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
    }

    /**
     * Zero dimensions are skipped, since parsing the missing key yields 0 again. For example,
     * width 0 and height 50 produce an object with only the height key.
     */
    private static JSONObject buildJson(ClickAreaConfig.ClickArea clickArea, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (clickArea.areaWidth != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), clickArea.areaWidth);
        }
        if (clickArea.areaHeight != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), clickArea.areaHeight);
        }
        return jsonObject;
    }
}
