/*
 * Reads and writes the single boolean enabled of a TkComponentInfo as one JSONObject key, through
 * the same cast-and-delegate JsonConverter pattern.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkComponentInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class FlagJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((TkComponentInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((TkComponentInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(TkComponentInfo tkComponentInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // An absent or non-boolean value gives false. optBoolean also accepts the strings "true"
        // and "false", ignoring case.
        tkComponentInfo.enabled = jsonObject.optBoolean(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(TkComponentInfo tkComponentInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Only true is written. false is left out and reads back as false.
        if (tkComponentInfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), tkComponentInfo.enabled);
        }
        return jsonObject;
    }
}
