/*
 * Converts an AdTagReport.TagList to and from JSON as a list of tag strings under one looked-up
 * key. parseJson and toJson cast the generic model and pass it to private static helpers, so a
 * caller must hand in a TagList or get a ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.tag.AdTagReport;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdTagListJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdTagReport.TagList) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((AdTagReport.TagList) model, jsonObject);
    }

    /**
     * Null input leaves the model untouched. Otherwise tags is replaced by a fresh list, so a
     * missing or non-array key gives an empty list rather than null.
     */
    private static void parseFields(AdTagReport.TagList tagList, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tagList.tags = new ArrayList<>();
        JSONArray optJSONArray = jsonObject.optJSONArray(KeyLookup.KeyLookup.lookup("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                // Each element is cast to String, so a numeric or other non-string element throws
                // ClassCastException.
                tagList.tags.add((String) optJSONArray.opt(i));
            }
        }
    }

    /**
     * Writes tags whether or not it is empty. It fills the caller's object, or a new one when
     * given null.
     */
    private static JSONObject buildJson(AdTagReport.TagList tagList, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), tagList.tags);
        return jsonObject;
    }
}
