/*
 * Reads and writes a ResultBatch, whose items field holds a list of NamedValue objects. On parse,
 * each element of the JSON array becomes a NamedValue through that object's own parseJson. On
 * write, the whole list goes under a single key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.report.data.model.NamedValue;
import com.kwad.sdk.report.data.model.ResultBatch;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NamedValueListJsonAdapter implements JsonConverter {
    private static void parseNamedValueList(ResultBatch resultBatch, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each parse replaces any earlier list with a new one. The list stays empty when the key
        // is absent or its value is not an array.
        resultBatch.items = new ArrayList<>();
        JSONArray array = json.optJSONArray(KeyHolder.StringDecoder.decode("", ""));
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                // One NamedValue is added for every index, even when the element is not an object,
                // because optJSONObject then passes null on to parseJson.
                JsonParsable jsonParsable = new NamedValue();
                jsonParsable.parseJson(array.optJSONObject(i));
                ((List) resultBatch.items).add(jsonParsable);
            }
        }
    }

    private static JSONObject buildNamedValueList(ResultBatch resultBatch, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The list is written with no empty check, unlike the single-value fields in the other
        // adapters.
        JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), resultBatch.items);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseNamedValueList((ResultBatch) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildNamedValueList((ResultBatch) jsonModel, json);
    }
}
