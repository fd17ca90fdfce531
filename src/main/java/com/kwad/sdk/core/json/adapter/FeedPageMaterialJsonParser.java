/*
 * Maps a FeedPageInfo.FeedPageMaterial (material type, URL and creative id) to and from a flat
 * JSON object whose keys come from StringResolver.resolve. Parsing uses the lenient opt accessors,
 * so missing or mistyped keys become 0 or an empty string. Serializing writes only fields that
 * differ from those defaults. A default field therefore has its key omitted on write and parses
 * back to the same default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class FeedPageMaterialJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFeedPageMaterial((FeedPageInfo.FeedPageMaterial) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toFeedPageMaterialJson((FeedPageInfo.FeedPageMaterial) jsonModel, json);
    }

    private static void parseFeedPageMaterial(FeedPageInfo.FeedPageMaterial feedPageMaterial, JSONObject json) {
        if (json != null) {
            feedPageMaterial.materialType = json.optInt(StringResolver.resolve("", ""));
            feedPageMaterial.materialUrl = json.optString(StringResolver.resolve("", ""));
            // optString turns a JSON null into the text "null", so that text is mapped back to an
            // empty string; a real string "null" is cleared the same way.
            if (JSONObject.NULL.toString().equals(feedPageMaterial.materialUrl)) {
                feedPageMaterial.materialUrl = "";
            }
            feedPageMaterial.creativeId = json.optLong(StringResolver.resolve("", ""));
        }
    }

    private static JSONObject toFeedPageMaterialJson(FeedPageInfo.FeedPageMaterial feedPageMaterial, JSONObject json) {
        // A null target gets a new object; a given one is filled in place and returned, keeping
        // any keys it already had.
        if (json == null) {
            json = new JSONObject();
        }
        int materialType = feedPageMaterial.materialType;
        // Zero is treated as absent, so a material type or creative id of 0 is not written and
        // reads back as 0 through optInt or optLong.
        if (materialType != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialType);
        }
        String materialUrl = feedPageMaterial.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), feedPageMaterial.materialUrl);
        }
        long creativeId = feedPageMaterial.creativeId;
        if (creativeId != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), creativeId);
        }
        return json;
    }
}
