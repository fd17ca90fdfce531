/*
 * Reads and writes the single shareType int of a JsShareParamInfo. A missing or non-numeric value
 * parses as 0, and toJson writes nothing for 0, so an unset share type stays absent from the JSON.
 * A null input object leaves the model untouched.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsShareHandler.JsShareParamInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class JsShareParamJsonConverter
implements JsonConverter {
    private static void parseFromJson(JsShareParamInfo jsShareParamInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        jsShareParamInfo.shareType = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
    }

    private static JSONObject toJson(JsShareParamInfo jsShareParamInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(jsShareParamInfo.shareType != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), jsShareParamInfo.shareType);
        }
        return jsonObject;
    }

    /**
     * The cast fails with ClassCastException for any other JsonModel type.
     */
    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((JsShareParamInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((JsShareParamInfo)model, jsonObject);
    }
}
