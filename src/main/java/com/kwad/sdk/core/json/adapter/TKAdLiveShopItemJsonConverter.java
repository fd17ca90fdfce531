/*
 * Converts a TKAdLiveShopItemInfo whose four fields are all strings: item id, image URL, title and
 * price. Every field follows the same rule in both directions. Reading turns a missing key or the
 * text "null" into "", and writing skips null and empty values. Price is kept as a string, so no
 * numeric parsing or formatting happens here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TKAdLiveShopItemInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TKAdLiveShopItemJsonConverter
implements JsonConverter {
    /**
     * With a null JSONObject the method returns before touching any field, so existing values
     * stay. Otherwise all four fields are overwritten.
     */
    private static void parseFromJson(TKAdLiveShopItemInfo itemInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        itemInfo.itemId = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(itemInfo.itemId)) {
            itemInfo.itemId = "";
        }
        itemInfo.imageUrl = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(itemInfo.imageUrl)) {
            itemInfo.imageUrl = "";
        }
        itemInfo.title = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(itemInfo.title)) {
            itemInfo.title = "";
        }
        // Because price is read with optString, a JSON number such as 9.9 is stored as its string
        // form "9.9" rather than rejected.
        itemInfo.price = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(itemInfo.price)) {
            itemInfo.price = "";
        }
    }

    private static JSONObject toJson(TKAdLiveShopItemInfo itemInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For example, an itemId of "" writes nothing, and optString on the absent key gives ""
        // again. A null itemId is likewise read back as "".
        if(itemInfo.itemId != null) {
            if(!itemInfo.itemId.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), itemInfo.itemId);
            }
        }
        if(itemInfo.imageUrl != null) {
            if(!itemInfo.imageUrl.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), itemInfo.imageUrl);
            }
        }
        if(itemInfo.title != null) {
            if(!itemInfo.title.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), itemInfo.title);
            }
        }
        if(itemInfo.price != null) {
            if(!itemInfo.price.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), itemInfo.price);
            }
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((TKAdLiveShopItemInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((TKAdLiveShopItemInfo)model, jsonObject);
    }
}
