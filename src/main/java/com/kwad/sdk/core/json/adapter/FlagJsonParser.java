package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkComponentInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class FlagJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((TkComponentInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((TkComponentInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(TkComponentInfo tkcomponentinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        tkcomponentinfo.enabled = jsonobject.optBoolean(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(TkComponentInfo tkcomponentinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (tkcomponentinfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), tkcomponentinfo.enabled);
        }
        return jsonobject;
    }
}
