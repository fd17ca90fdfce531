/*
 * Converts a RewardCheckMonitorInfo, made of four int fields and three long fields, to and from a
 * JSONObject. parseFields copies each key with optInt or optLong, so a missing or unconvertible
 * value becomes 0. buildJson writes only the fields that are non-zero, so the two methods agree
 * that zero means absent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.check.RewardCheckMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCheckMonitorInfoJsonParser
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardCheckMonitorInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((RewardCheckMonitorInfo) jsonModel, jsonObject);
    }

    private static void parseFields(final RewardCheckMonitorInfo rewardCheckMonitorInfo, final JSONObject object) {
        // With a null object nothing is assigned, and the earlier values stay.
        if (object == null) {
            return;
        }
        rewardCheckMonitorInfo.checkType = object.optInt(KeyLookup.StringDecoder.decode("", ""));
        rewardCheckMonitorInfo.requestStatus = object.optInt(KeyLookup.StringDecoder.decode("", ""));
        rewardCheckMonitorInfo.code = object.optInt(KeyLookup.StringDecoder.decode("", ""));
        // creativeId, dataLoadInterval and posId are read with optLong because they are long
        // fields; optInt would truncate values outside the int range.
        rewardCheckMonitorInfo.creativeId = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        rewardCheckMonitorInfo.dataLoadInterval = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        rewardCheckMonitorInfo.posId = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        rewardCheckMonitorInfo.enviType = object.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final RewardCheckMonitorInfo rewardCheckMonitorInfo, JSONObject object) {

        // A null target gets a new JSONObject, while a given one is filled in place and returned,
        // so a caller can merge several models into one object.
        if (object == null) {
            object = new JSONObject();
        }
        // For example, a checkType of 0 writes no key, and parsing the result sets checkType back
        // to 0.
        if (rewardCheckMonitorInfo.checkType != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.checkType);
        }
        if (rewardCheckMonitorInfo.requestStatus != 0) {
            JsonUtils.putValue(object,
                    KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.requestStatus);
        }
        if (rewardCheckMonitorInfo.code != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.code);
        }
        if (rewardCheckMonitorInfo.creativeId != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.creativeId);
        }
        if (rewardCheckMonitorInfo.dataLoadInterval != 0L) {
            JsonUtils.putValue(object,
                    KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.dataLoadInterval);
        }
        if (rewardCheckMonitorInfo.posId != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.posId);
        }
        if (rewardCheckMonitorInfo.enviType != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardCheckMonitorInfo.enviType);
        }
        return object;
    }
}
