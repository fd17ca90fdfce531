/*
 * Converts an AdInfoListHolder.ListItemModel to and from a JSONObject through its two string
 * fields, first and second. parseJson fills the model in place from the JSON. toJson writes the
 * fields into the given object, or into a new one, and returns it. Both directions use the keys
 * from KeyHolder.StringDecoder.decode, so they must stay in step for a round trip to restore the
 * same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.feature.adlist.AdInfoListHolder;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdTextPairJsonAdapter implements JsonConverter {
    /**
     * With no JSON, the model keeps whatever values it already had.
     */
    private static void parseTextPair(AdInfoListHolder.ListItemModel listItemModel, JSONObject json) {
        if (json == null) {
            return;
        }
        listItemModel.first = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // A JSON null reads back as the text "null" and is cleared to an empty string, which is
        // also what a missing key gives.
        if (JSONObject.NULL.toString().equals(listItemModel.first)) {
            listItemModel.first = "";
        }
        listItemModel.second = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(listItemModel.second)) {
            listItemModel.second = "";
        }
    }

    private static JSONObject buildTextPair(AdInfoListHolder.ListItemModel listItemModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String first = listItemModel.first;
        // Null or empty fields are skipped, so an empty first adds no key and parses back as an
        // empty string anyway.
        if (first != null && !first.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), listItemModel.first);
        }
        String second = listItemModel.second;
        if (second != null && !second.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), listItemModel.second);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseTextPair((AdInfoListHolder.ListItemModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildTextPair((AdInfoListHolder.ListItemModel) jsonModel, json);
    }
}
