/*
 * Serializes a block event (timing numbers, activity and process names, and a list of stack
 * samples) to JSON and back. The overrides cast to BlockEvent and delegate to static helpers.
 * Parsing rebuilds the sample list by letting each StackSample parse its own array element, and
 * serializing hands the whole list to JsonUtils. The threshold and loop interval have non-zero
 * defaults on read, so toJson always writes them rather than skipping zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import keyholder.StringDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public final class BlockEventJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((BlockEvent) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((BlockEvent) jsonModel, jsonObject);
    }

    private static void parseJson(BlockEvent blockEvent, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Duration and overhead default to 0 through optLong.
        blockEvent.blockDuration = jsonObject.optLong(StringDecoder.decode("", ""));
        // The fallback for a missing threshold is parsed from a decoded string with new Long,
        // which throws NumberFormatException if that string is not a valid long. The same holds
        // for the loop interval below.
        blockEvent.blockTimeThreshold =
                jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        blockEvent.blockLoopInterval =
                jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        blockEvent.calcBlockOverhead = jsonObject.optLong(StringDecoder.decode("", ""));
        blockEvent.currentActivity = jsonObject.optString(StringDecoder.decode("", ""));
        // Maps optString's "null" text for a JSON null back to empty.
        if (JSONObject.NULL.toString().equals(blockEvent.currentActivity)) {
            blockEvent.currentActivity = "";
        }
        blockEvent.processName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(blockEvent.processName)) {
            blockEvent.processName = "";
        }
        // The list is replaced before the array is checked. After any parse of a non-null object
        // it is therefore non-null, and any earlier samples are dropped, even when the array is
        // missing or empty.
        blockEvent.stackTraceSample = new ArrayList<>();
        JSONArray sampleArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (sampleArray == null || sampleArray.length() <= 0) {
            return;
        }
        // Samples keep the array order. optJSONObject gives null for an element that is not an
        // object, and that value is passed to StackSample.parseJson unchanged.
        for (int i = 0; i < sampleArray.length(); i++) {
            BlockEvent.StackSample sample = new BlockEvent.StackSample();
            sample.parseJson(sampleArray.optJSONObject(i));
            blockEvent.stackTraceSample.add(sample);
        }
    }

    private static JSONObject toJson(BlockEvent blockEvent, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (blockEvent.blockDuration != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.blockDuration);
        }
        // Written unconditionally: skipping 0 here would let parse substitute its non-zero
        // default, so a stored 0 would not survive the round trip. The loop interval below follows
        // the same rule.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                blockEvent.blockTimeThreshold);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                blockEvent.blockLoopInterval);
        if (blockEvent.calcBlockOverhead != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    blockEvent.calcBlockOverhead);
        }
        if (blockEvent.currentActivity != null && !blockEvent.currentActivity.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    blockEvent.currentActivity);
        }
        if (blockEvent.processName != null && !blockEvent.processName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockEvent.processName);
        }
        // The list is passed as is, with no null or empty check, unlike the scalar fields.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                blockEvent.stackTraceSample);
        return jsonObject;
    }
}
