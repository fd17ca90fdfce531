/*
 * Moves the single string playableExtraData of a PlayableExtraDataInfo between the model and a
 * JSONObject. The public methods cast the generic model and delegate to private static helpers. A
 * null object is ignored on read and replaced by a new one on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class PlayableExtraJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((PlayableExtraDataInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((PlayableExtraDataInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(PlayableExtraDataInfo playableExtraDataInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // A missing key gives "", and a JSON null comes back from optString as "null". The check
        // below turns that into "", so both cases leave an empty string.
        playableExtraDataInfo.playableExtraData = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(playableExtraDataInfo.playableExtraData)) {
            playableExtraDataInfo.playableExtraData = "";
        }
    }

    private static JSONObject writeToJson(PlayableExtraDataInfo playableExtraDataInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        String playableExtraData = playableExtraDataInfo.playableExtraData;
        // Null and empty strings are not written, so reading the output back gives "" for either.
        if (playableExtraData != null && !playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), playableExtraDataInfo.playableExtraData);
        }
        return jsonObject;
    }
}
