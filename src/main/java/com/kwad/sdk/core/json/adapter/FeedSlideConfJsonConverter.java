/*
 * Reads and writes the two integer bounds of a FeedSlideConf under keys decoded at run time,
 * casting the JsonModel and delegating to readFields and writeFields. A bound of zero is not
 * written, and optInt returns 0 for an absent key, so a zero bound reads back as zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.FeedSlideConf;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedSlideConfJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((FeedSlideConf) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((FeedSlideConf) jsonModel, jsonObject);
    }

    private static void readFields(FeedSlideConf feedSlideConf, JSONObject jsonObject) {
        // A null source leaves both bounds unchanged.
        if (jsonObject == null) {
            return;
        }
        feedSlideConf.maxRange = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedSlideConf.minRange = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedSlideConf feedSlideConf, JSONObject jsonObject) {
        // With no target object a fresh one is made; otherwise the bounds are added to the
        // caller's object, and that object is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (feedSlideConf.maxRange != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedSlideConf.maxRange);
        }
        if (feedSlideConf.minRange != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedSlideConf.minRange);
        }
        return jsonObject;
    }
}
