/*
 * Converts a ShowTypeInfo to and from a JSONObject through its single showType int, using one key
 * from KeyLookup.StringDecoder.decode.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.data.ShowTypeInfo;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class TachikomaInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(ShowTypeInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        tachikomaInfo.showType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(ShowTypeInfo tachikomaInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A showType of 0 writes no key, and optInt reads the missing key back as 0.
        if (tachikomaInfo.showType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), tachikomaInfo.showType);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((ShowTypeInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((ShowTypeInfo) component, json);
    }
}
