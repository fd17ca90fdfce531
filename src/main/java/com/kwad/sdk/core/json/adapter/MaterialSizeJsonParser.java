/*
 * Reads and writes the width and height of an AdInfo.MaterialSize as two integer keys. Missing or
 * non-numeric values parse to 0, and a 0 dimension is left out when serializing, so both
 * directions treat 0 as the empty value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class MaterialSizeJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMaterialSize((AdInfo.MaterialSize) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMaterialSizeJson((AdInfo.MaterialSize) jsonModel, json);
    }

    private static void parseMaterialSize(AdInfo.MaterialSize materialSize, JSONObject json) {
        // A null input leaves both dimensions untouched.
        if (json != null) {
            materialSize.width = json.optInt(StringResolver.resolve("", ""));
            materialSize.height = json.optInt(StringResolver.resolve("", ""));
        }
    }

    private static JSONObject toMaterialSizeJson(AdInfo.MaterialSize materialSize, JSONObject json) {
        // With no target a new object is built; a given one is filled and returned.
        if (json == null) {
            json = new JSONObject();
        }
        int width = materialSize.width;
        if (width != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), width);
        }
        int height = materialSize.height;
        if (height != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), height);
        }
        return json;
    }
}
