/*
 * Maps a ThreadLimitConfig's maxCount, limit and interval to and from JSON. The interface methods
 * cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadLimitJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((com.kwad.sdk.core.threads.ThreadLimitConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((com.kwad.sdk.core.threads.ThreadLimitConfig) model, jsonObject);
    }

    /**
     * Null input returns without change. Otherwise each field is overwritten, and absent or
     * non-numeric keys give 0.
     */
    private static void parseFields(com.kwad.sdk.core.threads.ThreadLimitConfig threadLimitConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        threadLimitConfig.maxCount = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        threadLimitConfig.limit = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        // interval is read as a long while the two counts are ints, matching how buildJson writes
        // them.
        threadLimitConfig.interval = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.threads.ThreadLimitConfig threadLimitConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero values are omitted, which parseFields undoes since a missing key reads as 0. For
        // example, maxCount 4, limit 0 and interval 0 write a single key.
        if (threadLimitConfig.maxCount != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadLimitConfig.maxCount);
        }
        if (threadLimitConfig.limit != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadLimitConfig.limit);
        }
        if (threadLimitConfig.interval != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadLimitConfig.interval);
        }
        return jsonObject;
    }
}
