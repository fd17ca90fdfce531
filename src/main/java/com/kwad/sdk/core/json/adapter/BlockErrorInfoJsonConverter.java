/*
 * Moves a block error record (name, message and two flags) between its model and a JSON object.
 * The overrides cast to BlockErrorInfo and delegate. Parsing reads every key with defaults of
 * empty string and false, and toJson writes only non-empty strings and true flags, so default
 * values never appear as keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.block.BlockErrorInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class BlockErrorInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((BlockErrorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((BlockErrorInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves the model as it was; otherwise every field is reassigned, even for keys
     * that are absent.
     */
    private static void parseJson(BlockErrorInfo blockErrorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString reads JSON null back as the text "null", so it is normalised to "" here and
        // for errorMsg below.
        blockErrorInfo.errorName = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(blockErrorInfo.errorName)) {
            blockErrorInfo.errorName = "";
        }
        blockErrorInfo.errorMsg = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(blockErrorInfo.errorMsg)) {
            blockErrorInfo.errorMsg = "";
        }
        // optBoolean yields false when the key is missing or holds a value that is not a boolean.
        blockErrorInfo.flagOne = jsonObject.optBoolean(StringDecoder.decode("", ""));
        blockErrorInfo.flagTwo = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(BlockErrorInfo blockErrorInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (blockErrorInfo.errorName != null && !blockErrorInfo.errorName.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockErrorInfo.errorName);
        }
        if (blockErrorInfo.errorMsg != null && !blockErrorInfo.errorMsg.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockErrorInfo.errorMsg);
        }
        // False flags are skipped because a missing key parses back to false.
        if (blockErrorInfo.flagOne) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockErrorInfo.flagOne);
        }
        if (blockErrorInfo.flagTwo) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), blockErrorInfo.flagTwo);
        }
        return jsonObject;
    }
}
