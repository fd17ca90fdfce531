/*
 * Converts RewardCountModel's count and type to and from a JSONObject. Unlike type, count has a
 * fallback when parsed and is always written by toJson.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardCountModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardCountJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        RewardCountModel rewardCountModel = (RewardCountModel) jsonModel;
        if (jSONObject != null) {
            // When the count key is missing or not numeric, optInt uses a fallback built by
            // parsing another decoded string with Integer. That step throws NumberFormatException
            // if the string is not a decimal integer.
            rewardCountModel.count = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""), new Integer(KeyLookup.StringDecoder.decode("", "")).intValue());
            rewardCountModel.type = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        RewardCountModel rewardCountModel = (RewardCountModel) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // written even when zero, since parsing falls back to a non-zero default
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), rewardCountModel.count);
        // type falls back to 0 when parsed, so skipping a zero type keeps round trips exact.
        if (rewardCountModel.type != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), rewardCountModel.type);
        }
        return result;
    }
}
