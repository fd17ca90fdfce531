/*
 * Serializes a NamedValue, the element type that NamedValueListJsonAdapter builds for its list,
 * through its name and value strings. Reading sets both fields from the JSONObject. Writing puts
 * each non-empty field under its key in the given object or in a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.data.model.NamedValue;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NamedValueJsonAdapter implements JsonConverter {
    /**
     * Null input does nothing and raises no error.
     */
    private static void parseNamedValue(NamedValue namedValue, JSONObject json) {
        if (json == null) {
            return;
        }
        namedValue.name = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // optString yields an empty string for a missing key and "null" for a JSON null. This maps
        // the second case to an empty string as well, so a stored string "null" is also lost.
        if (JSONObject.NULL.toString().equals(namedValue.name)) {
            namedValue.name = "";
        }
        namedValue.value = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(namedValue.value)) {
            namedValue.value = "";
        }
    }

    private static JSONObject buildNamedValue(NamedValue namedValue, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String name = namedValue.name;
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), namedValue.name);
        }
        String value = namedValue.value;
        if (value != null && !value.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), namedValue.value);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNamedValue((NamedValue) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildNamedValue((NamedValue) jsonModel, json);
    }
}
