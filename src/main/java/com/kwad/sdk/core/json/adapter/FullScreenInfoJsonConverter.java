/*
 * Converts an AdMatrixInfo.FullScreenInfo to and from JSON, where its only content is one nested
 * interaction object under a key decoded at run time. Reading creates the nested model and
 * delegates to its parseJson, and writing passes it to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FullScreenInfoJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((AdMatrixInfo.FullScreenInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdMatrixInfo.FullScreenInfo) jsonModel, jsonObject);
    }

    private static void readFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A new AdInteractionInfo replaces the old one on every parse, even when the key is
        // missing and optJSONObject gives null to its parseJson.
        fullScreenInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        fullScreenInfo.interactionInfo.parseJson(jsonObject.optJSONObject(KeyLookup.decoder.decode("", "")));
    }

    private static JSONObject writeFields(AdMatrixInfo.FullScreenInfo fullScreenInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The nested model is passed with no null check, and no other field is written.
        JsonUtils.putModel(jsonObject, KeyLookup.decoder.decode("", ""), fullScreenInfo.interactionInfo);
        return jsonObject;
    }
}
