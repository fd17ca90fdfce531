/*
 * Reads and writes the one title string of AdMatrixInfo.StyleInfo. The overrides cast the generic
 * model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StyleInfoJsonConverter
implements JsonConverter {
    private static void parseFromJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        styleInfo.title = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // A JSON null read through optString arrives as the text "null" and is turned into "", the
        // same value a missing key gives.
        if(JSONObject.NULL.toString().equals(styleInfo.title)) {
            styleInfo.title = "";
        }
    }

    private static JSONObject toJson(AdMatrixInfo.StyleInfo styleInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty titles write nothing, and both read back as "" from the absent key, so a
        // null title does not survive a round trip. Both return paths give the same object.
        if(styleInfo.title != null) {
            if(!styleInfo.title.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), styleInfo.title);
                return jsonObject;
            }
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdMatrixInfo.StyleInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.StyleInfo)model, jsonObject);
    }
}
