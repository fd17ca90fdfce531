/*
 * Converts an AdMatrixInfo.MatrixTag, with its style id, type text and hide flag, to and from JSON
 * using keys from StringResolver.resolve. Parsing falls back to 0, an empty string and false for
 * absent keys. Serializing writes a field only when it differs from that fallback.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class MatrixTagJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMatrixTag((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMatrixTagJson((AdMatrixInfo.MatrixTag) jsonModel, json);
    }

    private static void parseMatrixTag(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        if (json != null) {
            matrixTag.styleId = json.optInt(StringResolver.resolve("", ""));
            matrixTag.type = json.optString(StringResolver.resolve("", ""));
            // A JSON null comes back from optString as the text "null", which is mapped to an
            // empty string here.
            if (JSONObject.NULL.toString().equals(matrixTag.type)) {
                matrixTag.type = "";
            }
            matrixTag.isHide = json.optBoolean(StringResolver.resolve("", ""));
        }
    }

    private static JSONObject toMatrixTagJson(AdMatrixInfo.MatrixTag matrixTag, JSONObject json) {
        // A null target is replaced by a new object; a given one is updated in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        int styleId = matrixTag.styleId;
        if (styleId != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), styleId);
        }
        String type = matrixTag.type;
        if (type != null && !type.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), matrixTag.type);
        }
        boolean isHide = matrixTag.isHide;
        // Only a true flag is written; false is omitted, and optBoolean reads a missing key as
        // false, so the value survives a round trip.
        if (isHide) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), isHide);
        }
        return json;
    }
}
