/*
 * Converts an AdStyleInfo.AdBrowseInfo, which holds two int fields and one string, to and from a
 * JSONObject. The public JsonConverter methods cast the generic model and pass it to the static
 * helpers. Reading fills the fields with org.json defaults when keys are missing. Writing leaves
 * out zero numbers and empty strings, and each skipped value reads back as the same default from
 * its absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdBrowseInfoJsonConverter
implements JsonConverter {
    private static void parseFromJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        adBrowseInfo.enableAdBrowse = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        adBrowseInfo.adBrowseDuration = jsonObject.optInt(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        adBrowseInfo.rewardDescription = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // optString yields the text "null" for a JSON null value, so it is mapped to "" to give
        // callers the same value as a missing key.
        if(JSONObject.NULL.toString().equals(adBrowseInfo.rewardDescription)) {
            adBrowseInfo.rewardDescription = "";
        }
    }

    private static JSONObject toJson(AdStyleInfo.AdBrowseInfo adBrowseInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A value of 0 is not written, and optInt on the absent key returns 0 again, so
        // enableAdBrowse 0 survives a round trip.
        if(adBrowseInfo.enableAdBrowse != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adBrowseInfo.enableAdBrowse);
        }
        if(adBrowseInfo.adBrowseDuration != 0) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adBrowseInfo.adBrowseDuration);
        }
        if(adBrowseInfo.rewardDescription != null) {
            if(!adBrowseInfo.rewardDescription.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), adBrowseInfo.rewardDescription);
            }
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdStyleInfo.AdBrowseInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdStyleInfo.AdBrowseInfo)model, jsonObject);
    }
}
