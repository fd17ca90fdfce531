/*
 * Reads and writes playableOrientation of a PlayableStyleInfo as one integer key. It uses the
 * shared cast-and-delegate JsonConverter pattern: a null object is ignored on read and replaced on
 * write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdInfo.PlayableStyleInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdInfo.PlayableStyleInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // An absent or non-numeric value gives 0. A decimal such as 1.9 is truncated to 1.
        playableStyleInfo.playableOrientation = jsonObject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(AdInfo.PlayableStyleInfo playableStyleInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // 0 is omitted because it reads back as 0 anyway, so the round trip keeps the value.
        if (playableStyleInfo.playableOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), playableStyleInfo.playableOrientation);
        }
        return jsonObject;
    }
}
