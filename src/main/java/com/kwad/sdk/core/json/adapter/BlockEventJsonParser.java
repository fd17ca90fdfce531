/*
 * Maps a BlockEvent.BlockInfo record (block time, repeat count, foreground flag, stack trace,
 * duration) to and from a JSONObject. The two interface methods cast the model and delegate to
 * static helpers. buildJson leaves out fields that hold their default, and parseFields restores
 * those same values because the opt readers return the defaults for absent keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockEvent;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BlockEventJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((BlockEvent.BlockInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((BlockEvent.BlockInfo) model, jsonObject);
    }

    private static void parseFields(BlockEvent.BlockInfo blockInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        blockInfo.blockTime = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
        // When the key is absent or not an integer, the fallback is the integer parsed from
        // another looked-up string, so an absent key need not give zero. The Integer constructor
        // throws NumberFormatException if that string is not numeric.
        blockInfo.repeatCount = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""), new Integer(KeyLookup.KeyLookup.lookup("", "")).intValue());
        blockInfo.foreground = jsonObject.optBoolean(KeyLookup.KeyLookup.lookup("", ""));
        blockInfo.stackTrace = jsonObject.optString(KeyLookup.KeyLookup.lookup("", ""));
        // A JSON null read through optString arrives as the text of JSONObject.NULL, so it is
        // turned into an empty string.
        if (JSONObject.NULL.toString().equals(blockInfo.stackTrace)) {
            blockInfo.stackTrace = "";
        }
        blockInfo.duration = jsonObject.optLong(KeyLookup.KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(BlockEvent.BlockInfo blockInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (blockInfo.blockTime != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), blockInfo.blockTime);
        }
        // Unlike the other fields, repeatCount is written even when zero. This way parsing gives
        // back the stored count rather than the fallback default.
        JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), blockInfo.repeatCount);
        if (blockInfo.foreground) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), blockInfo.foreground);
        }
        if (blockInfo.stackTrace != null && !blockInfo.stackTrace.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), blockInfo.stackTrace);
        }
        // Example: a duration of 0 is left out, and optLong on the missing key gives 0 again.
        if (blockInfo.duration != 0L) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), blockInfo.duration);
        }
        return jsonObject;
    }
}
