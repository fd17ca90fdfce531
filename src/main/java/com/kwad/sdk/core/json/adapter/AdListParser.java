/*
 * Reads and writes the two lists of an AdInfoListHolder as JSON arrays through the JsonConverter
 * interface. readFrom rebuilds a list of strings and a list of ListItemModel entries, each parsed
 * from its own array element. writeTo puts both lists back under the same decoded keys without any
 * emptiness check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.data.ListConfig.AdInfoListHolder;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import decoder.StringDecoder;

public final class AdListParser implements JsonConverter {
    /**
     * Null input leaves both lists as they were. Otherwise both are replaced with new lists, which
     * stay empty when their array is missing.
     */
    private static void readFrom(final AdInfoListHolder adInfoListHolder, final JSONObject jsonObject) {
        if (jsonObject == null) {
			return;
		}
        adInfoListHolder.textList = new ArrayList<>();
        final JSONArray textArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (textArray != null) {
            for (int i = 0; i < textArray.length(); ++i) {
                // Each element is cast straight to String, so this array must contain only
                // strings; any other element type throws ClassCastException.
                adInfoListHolder.textList.add((String) textArray.opt(i));
            }
        }
        adInfoListHolder.itemList = new ArrayList<>();
        final JSONArray itemArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (itemArray != null) {
            for (int j = 0; j < itemArray.length(); ++j) {
                final com.kwad.sdk.feature.adlist.AdInfoListHolder.ListItemModel listItemModel = new com.kwad.sdk.feature.adlist.AdInfoListHolder.ListItemModel();
                // Each item parses its own element; an element that is not an object reaches
                // parseJson as null from optJSONObject.
                listItemModel.parseJson(itemArray.optJSONObject(j));
                adInfoListHolder.itemList.add(listItemModel);
            }
        }
    }

    private static JSONObject writeTo(final AdInfoListHolder adInfoListHolder, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the other converters, both lists are written every time, even when empty.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfoListHolder.textList);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfoListHolder.itemList);
        return jsonObject;
    }

    @Override
    public final void parseJson(final JsonModel model, final JSONObject jsonObject) {
        readFrom((AdInfoListHolder) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject jsonObject) {
        return writeTo((AdInfoListHolder) model, jsonObject);
    }
}
