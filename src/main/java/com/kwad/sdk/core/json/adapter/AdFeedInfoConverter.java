/*
 * Reads and writes two integer settings of an AdFeedInfo model against a JSONObject, one key each;
 * the JsonConverter entry points only cast the model and hand it to the private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdInfo.AdFeedInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class AdFeedInfoConverter implements JsonConverter {

    /**
     * The cast fixes the model type, so passing any other JsonModel throws ClassCastException
     * before any field is read.
     */
    @Override
    public final void parseJson(final JsonModel jsonModel, final JSONObject jsonObject) {
        parseFields((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((AdInfo.AdFeedInfo) jsonModel, jsonObject);
    }

    /**
     * A null object returns early and keeps the old values; a missing or non-numeric key becomes 0
     * through optInt.
     */
    private static void parseFields(final AdFeedInfo adFeedInfo, final JSONObject json) {
        if (json == null) {
            return;
        }
        adFeedInfo.videoSoundType = json.optInt(StringDecoder.decode("", ""));
        adFeedInfo.videoAutoPlayType = json.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(final AdFeedInfo adFeedInfo, final JSONObject jsonObject) {
        JSONObject jsonObject2 = jsonObject == null ? new JSONObject() : jsonObject;
        // Zero is skipped on write, and the round trip still holds: videoSoundType 0 writes no
        // key, and parsing that output gives 0 again from optInt.
        if (adFeedInfo.videoSoundType != 0) {
            JsonUtils.putValue(jsonObject2, StringDecoder.decode("", ""), adFeedInfo.videoSoundType);
        }
        if (adFeedInfo.videoAutoPlayType != 0) {
            JsonUtils.putValue(jsonObject2, StringDecoder.decode("", ""), adFeedInfo.videoAutoPlayType);
        }
        return jsonObject2;
    }
}
