/*
 * Converts a CrashInfo to and from a JSONObject. The object holds three string lists (stackTraces,
 * threads, logs) and a memoryUsage double. parseJson and toJson cast the JsonModel and delegate to
 * readFields or writeFields, which use matching keys from KeyLookup.StringDecoder.decode. Unlike
 * the scalar-only converters, writing passes the lists and the double to JsonUtils.putValue
 * without any default check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CrashInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    /**
     * Returns before touching crashInfo when json is null. Otherwise each list is replaced by a
     * new ArrayList before filling, so earlier contents are dropped. A missing or non-array key
     * leaves that list empty.
     */
    private static void readFields(com.kwad.sdk.crash.CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        crashInfo.stackTraces = new ArrayList();
        JSONArray stackTracesObjectJson = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (stackTracesObjectJson != null) {
            for (int i = 0; i < stackTracesObjectJson.length(); i++) {
                // Each element is cast to String, so a non-string element makes the cast throw
                // ClassCastException and stops the parse.
                String s = (String) stackTracesObjectJson.opt(i);
                crashInfo.stackTraces.add(s);
            }
        }
        crashInfo.threads = new ArrayList();
        JSONArray threadsObjectJson = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (threadsObjectJson != null) {
            for (int i = 0; i < threadsObjectJson.length(); i++) {
                String s = (String) threadsObjectJson.opt(i);
                crashInfo.threads.add(s);
            }
        }
        crashInfo.logs = new ArrayList();
        JSONArray logsObjectJson = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (logsObjectJson != null) {
            for (int i = 0; i < logsObjectJson.length(); i++) {
                String s = (String) logsObjectJson.opt(i);
                crashInfo.logs.add(s);
            }
        }
        // When the key is absent or not numeric, memoryUsage takes the default parsed from a
        // second decoded string.
        crashInfo.memoryUsage = json.optDouble(KeyLookup.StringDecoder.decode("", ""),
                new Double(KeyLookup.StringDecoder.decode("", "")).doubleValue());
    }

    private static JSONObject writeFields(com.kwad.sdk.crash.CrashInfo crashInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // All four values are passed on every call, including empty lists and a zero memoryUsage.
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                crashInfo.stackTraces);
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                crashInfo.threads);
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), crashInfo.logs);
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                crashInfo.memoryUsage);
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((com.kwad.sdk.crash.CrashInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((com.kwad.sdk.crash.CrashInfo) component, json);
    }
}
