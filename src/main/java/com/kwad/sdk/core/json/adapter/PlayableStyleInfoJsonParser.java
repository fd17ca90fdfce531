package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;

import org.json.JSONObject;

public final class PlayableStyleInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdInfo.PlayableStyleInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdInfo.PlayableStyleInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(AdInfo.PlayableStyleInfo playablestyleinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        playablestyleinfo.playableOrientation = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(AdInfo.PlayableStyleInfo playablestyleinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (playablestyleinfo.playableOrientation != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), playablestyleinfo.playableOrientation);
        }
        return jsonobject;
    }
}
