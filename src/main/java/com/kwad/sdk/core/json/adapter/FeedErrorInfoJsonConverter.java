/*
 * Converts a FeedErrorInfo model to and from a JSONObject holding four long fields, each stored
 * under a key produced at run time by KeyLookup.decoder. parseJson and toJson only cast the
 * generic JsonModel and hand it to the private readFields or writeFields, so passing any other
 * model type fails with a ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedErrorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class FeedErrorInfoJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((FeedErrorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((FeedErrorInfo) jsonModel, jsonObject);
    }

    private static void readFields(FeedErrorInfo feedErrorInfo, JSONObject jsonObject) {
        // A null source returns at once and leaves every field of the model as it was.
        if (jsonObject == null) {
            return;
        }
        // optLong yields 0 for a missing or non-numeric key, which is the same zero that
        // writeFields leaves out, so a zero field survives a round trip.
        feedErrorInfo.materialType = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedErrorInfo.width = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedErrorInfo.feedType = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedErrorInfo.errorType = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
    }

    private static JSONObject writeFields(FeedErrorInfo feedErrorInfo, JSONObject jsonObject) {
        // With no target object a fresh one is made; otherwise the fields are added to the
        // caller's object, and that same object is returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (feedErrorInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedErrorInfo.materialType);
        }
        if (feedErrorInfo.width != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedErrorInfo.width);
        }
        if (feedErrorInfo.feedType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedErrorInfo.feedType);
        }
        if (feedErrorInfo.errorType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedErrorInfo.errorType);
        }
        return jsonObject;
    }
}
