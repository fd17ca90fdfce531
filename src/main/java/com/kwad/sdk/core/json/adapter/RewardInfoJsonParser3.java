/*
 * Converts a RewardInfo's long timestamp and int status to and from a JSONObject. Zero values are
 * omitted on output, and optLong and optInt restore them as 0 on input.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardInfoJsonParser3
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((RewardInfo) jsonModel, jsonObject);
    }

    private static void parseFields(final RewardInfo rewardInfo, final JSONObject object) {
        // A null object leaves both fields unchanged.
        if (object == null) {
            return;
        }
        rewardInfo.timestamp = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        rewardInfo.status = object.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final RewardInfo rewardInfo, JSONObject object) {
        // A given object is filled in place and returned, and only a null target causes a new one
        // to be made.
        if (object == null) {
            object = new JSONObject();
        }
        // A timestamp of 0 writes no key, which parseFields reads back as 0.
        if (rewardInfo.timestamp != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardInfo.timestamp);
        }
        if (rewardInfo.status != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardInfo.status);
        }
        return object;
    }
}
