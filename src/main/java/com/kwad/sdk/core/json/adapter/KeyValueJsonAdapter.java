/*
 * Maps the key and value strings of a KeyValue model to and from a JSONObject. parseJson
 * overwrites both fields from the JSON in place. toJson adds them to the supplied object, or to a
 * new one when none is given, and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.KeyValueHandler.KeyValue;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KeyValueJsonAdapter implements JsonConverter {
    /**
     * Returns at once on null JSON, leaving key and value as they were.
     */
    private static void parseKeyValue(KeyValue keyValue, JSONObject json) {
        if (json == null) {
            return;
        }
        keyValue.key = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null, and this normalizes it to an empty
        // string.
        if (JSONObject.NULL.toString().equals(keyValue.key)) {
            keyValue.key = "";
        }
        keyValue.value = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(keyValue.value)) {
            keyValue.value = "";
        }
    }

    private static JSONObject buildKeyValue(KeyValue keyValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String key = keyValue.key;
        // Only non-empty strings are written, so an empty key round-trips as an absent key.
        if (key != null && !key.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), keyValue.key);
        }
        String value = keyValue.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), keyValue.value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseKeyValue((KeyValue) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildKeyValue((KeyValue) jsonModel, json);
    }
}
