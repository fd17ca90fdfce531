/*
 * Converts an AdStyleInfo.FeedAdInfo, made of a template config string and a double height ratio,
 * to and from JSON through static helpers that parseJson and toJson delegate to.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class FeedAdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readFeedAdInfo((AdStyleInfo.FeedAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFeedAdInfo((AdStyleInfo.FeedAdInfo) model, json);
    }

    private static void readFeedAdInfo(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json != null) {
            feedAdInfo.templateConfig = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // The text "null" is replaced by "" so it matches an absent config.
            if (JSONObject.NULL.toString().equals(feedAdInfo.templateConfig)) {
                feedAdInfo.templateConfig = "";
            }
            // Unlike optInt, optDouble returns NaN, not 0, when the key is absent or not numeric.
            feedAdInfo.heightRatio = json.optDouble(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeFeedAdInfo(AdStyleInfo.FeedAdInfo feedAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateConfig = feedAdInfo.templateConfig;
        if (templateConfig != null && !templateConfig.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), feedAdInfo.templateConfig);
        }
        // The ratio is left out only when it equals 0.0 exactly; a ratio of 1.5, for example, is
        // written as is.
        if (feedAdInfo.heightRatio != 0.0d) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), feedAdInfo.heightRatio);
        }
        return json;
    }
}
