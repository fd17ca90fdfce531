/*
 * Converts the effectText string of a RewardEffect.RewardEffectInfo to and from JSON, with
 * parseJson and toJson casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardEffect;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class RewardInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // A model of any other type fails this cast with a ClassCastException.
        readRewardEffectInfo((RewardEffect.RewardEffectInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeRewardEffectInfo((RewardEffect.RewardEffectInfo) model, json);
    }

    private static void readRewardEffectInfo(RewardEffect.RewardEffectInfo rewardEffectInfo, JSONObject json) {
        if (json != null) {
            rewardEffectInfo.effectText = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString yields "" for a missing key; the text "null" is mapped to "" too, so both
            // cases look the same to callers.
            if (JSONObject.NULL.toString().equals(rewardEffectInfo.effectText)) {
                rewardEffectInfo.effectText = "";
            }
        }
    }

    private static JSONObject writeRewardEffectInfo(RewardEffect.RewardEffectInfo rewardEffectInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String effectText = rewardEffectInfo.effectText;
        // Empty or null text is skipped, keeping the output free of keys that would read back as
        // "" anyway.
        if (effectText != null && !effectText.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardEffectInfo.effectText);
        }
        return json;
    }
}
