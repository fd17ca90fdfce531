/*
 * Converts a ThreadConfig (name, pool sizes, keep-alive, queue size, timing values, priority and
 * type) to and from JSON. parseJson and toJson cast the model and delegate to fromJson and
 * buildJson, which pair up key by key. Each field that buildJson skips at its default (empty name,
 * zero number) is read back by fromJson as that same default, because the opt readers return "" or
 * 0 for absent keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ThreadConfigJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        fromJson((com.kwad.sdk.core.threads.ThreadConfig) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((com.kwad.sdk.core.threads.ThreadConfig) model, jsonObject);
    }

    /**
     * Null input leaves the config unchanged. Otherwise every field is assigned, so keys missing
     * from the object reset earlier values to "" or 0.
     */
    private static void fromJson(com.kwad.sdk.core.threads.ThreadConfig threadConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        threadConfig.name = jsonObject.optString(KeyLookup.KeyLookup.lookup("", ""));
        // A JSON null name comes back from optString as the text of JSONObject.NULL and is mapped
        // to an empty string.
        if (JSONObject.NULL.toString().equals(threadConfig.name)) {
            threadConfig.name = "";
        }
        // The pool sizes, keep-alive, queue size, priority and type are read with optInt, so a
        // fractional number is truncated toward zero.
        threadConfig.corePoolSize = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.maxPoolSize = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.keepAliveTime = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.queueSize = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        // timeout, delay, interval and period use optLong, which keeps values beyond the int
        // range.
        threadConfig.timeout = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.delay = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.interval = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.priority = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.period = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        threadConfig.type = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(com.kwad.sdk.core.threads.ThreadConfig threadConfig, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // A null or empty name is left out. fromJson turns the missing key back into an empty
        // string, so a null name does not survive a round trip.
        if (threadConfig.name != null && !threadConfig.name.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.name);
        }
        // Example: corePoolSize 0 and maxPoolSize 8 produce only the key for maxPoolSize, and
        // parsing gives 0 and 8 back.
        if (threadConfig.corePoolSize != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.corePoolSize);
        }
        if (threadConfig.maxPoolSize != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.maxPoolSize);
        }
        if (threadConfig.keepAliveTime != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.keepAliveTime);
        }
        if (threadConfig.queueSize != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.queueSize);
        }
        if (threadConfig.timeout != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.timeout);
        }
        if (threadConfig.delay != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.delay);
        }
        if (threadConfig.interval != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.interval);
        }
        if (threadConfig.priority != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.priority);
        }
        if (threadConfig.period != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.period);
        }
        if (threadConfig.type != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), threadConfig.type);
        }
        return jsonObject;
    }
}
