package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PlayableExtraDataHandler.PlayableExtraDataInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class PlayableExtraJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((PlayableExtraDataInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((PlayableExtraDataInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(PlayableExtraDataInfo playableextradatainfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        playableextradatainfo.playableExtraData = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(playableextradatainfo.playableExtraData)) {
            playableextradatainfo.playableExtraData = "";
        }
    }

    private static JSONObject writeToJson(PlayableExtraDataInfo playableextradatainfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String playableExtraData = playableextradatainfo.playableExtraData;
        if (playableExtraData != null && !playableExtraData.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), playableextradatainfo.playableExtraData);
        }
        return jsonobject;
    }
}
