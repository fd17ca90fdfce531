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
    private static void readFrom(final AdInfoListHolder adInfoListHolder, final JSONObject jsonObject) {
        if (jsonObject == null) {
			return;
		}
        adInfoListHolder.textList = new ArrayList<>();
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                adInfoListHolder.textList.add((String) optJSONArray.opt(i));
            }
        }
        adInfoListHolder.itemList = new ArrayList<>();
        final JSONArray optJSONArray2 = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray2 != null) {
            for (int j = 0; j < optJSONArray2.length(); ++j) {
                final com.kwad.sdk.feature.adlist.AdInfoListHolder.ListItemModel listItemModel = new com.kwad.sdk.feature.adlist.AdInfoListHolder.ListItemModel();
                listItemModel.parseJson(optJSONArray2.optJSONObject(j));
                adInfoListHolder.itemList.add(listItemModel);
            }
        }
    }

    private static JSONObject writeTo(final AdInfoListHolder adInfoListHolder, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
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
