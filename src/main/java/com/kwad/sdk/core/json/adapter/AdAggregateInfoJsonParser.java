/*
 * Converts an AdInfo.AdAggregateInfo to and from a JSONObject. fromJson and toJson cast the
 * generic JsonModel and pass it to a private static reader or writer, and every key comes from
 * KeyHolder.StringDecoder.lookup. The reader turns absent values into 0 or an empty string. The
 * writer leaves out fields holding those values, so a zero or empty field written and read back
 * stays zero or empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdAggregateInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException when the model is of another type.
        readAdAggregateInfo((AdInfo.AdAggregateInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeAdAggregateInfo((AdInfo.AdAggregateInfo) model, json);
    }

    private static void readAdAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        if (json != null) {
            adAggregateInfo.aggregateAdType = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            adAggregateInfo.upperTab = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // For a JSON null value, optString yields the text "null", so that text is mapped to
            // an empty string; a genuine string "null" is flattened the same way.
            if (JSONObject.NULL.toString().equals(adAggregateInfo.upperTab)) {
                adAggregateInfo.upperTab = "";
            }
            adAggregateInfo.hotTagUrl = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(adAggregateInfo.hotTagUrl)) {
                adAggregateInfo.hotTagUrl = "";
            }
        }
    }

    private static JSONObject writeAdAggregateInfo(AdInfo.AdAggregateInfo adAggregateInfo, JSONObject json) {
        // With a null target the writer creates and returns a new object, so callers must use the
        // return value.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped because optInt already reads an absent key as 0.
        if (adAggregateInfo.aggregateAdType != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), adAggregateInfo.aggregateAdType);
        }
        if (!(adAggregateInfo.upperTab == null || adAggregateInfo.upperTab.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), adAggregateInfo.upperTab);
        }
        if (!(adAggregateInfo.hotTagUrl == null || adAggregateInfo.hotTagUrl.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), adAggregateInfo.hotTagUrl);
        }
        return json;
    }
}
