/*
 * Converts an ItemHolder to and from a JSONObject. The holder carries an int type and a list of
 * KeyValueInfo entries, and each entry parses itself through its own parseJson. A zero type is
 * omitted on output, while the list is always written.
 */
package com.kwad.sdk.core.json.adapter;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.collect.model.ItemHolder;
import com.kwad.sdk.report.collect.model.KeyValueInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ItemListJsonParser
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((ItemHolder) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((ItemHolder) jsonModel, jsonObject);
    }

    private static void parseFields(final ItemHolder itemHolder, final JSONObject object) {
        if (object == null) {
            return;
        }
        itemHolder.itemType = object.optInt(KeyLookup.StringDecoder.decode("", ""));
        // A new list is assigned before reading, so when the array is missing the holder ends with
        // an empty list, not its old entries.
        itemHolder.keyValueInfos = new ArrayList<KeyValueInfo>();
        final JSONArray jsonArray =
                object.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (jsonArray != null) {
            // The length is read once, since the array does not change during the loop.
            for (int size = jsonArray.length(), i = 0; i < size; ++i) {
                final KeyValueInfo keyValueInfo = new KeyValueInfo();
                keyValueInfo.parseJson(jsonArray.optJSONObject(i));
                itemHolder.keyValueInfos.add(keyValueInfo);
            }
        }
    }

    private static JSONObject buildJson(final ItemHolder itemHolder, JSONObject object) {
        // With a null target a new object is created; otherwise the fields are added to the
        // caller's object, which is then returned.
        if (object == null) {
            object = new JSONObject();
        }
        if (itemHolder.itemType != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), itemHolder.itemType);
        }
        JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), itemHolder.keyValueInfos);
        return object;
    }
}
