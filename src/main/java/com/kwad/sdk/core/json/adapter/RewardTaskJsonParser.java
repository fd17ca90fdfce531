/*
 * Converts a RewardTask's long timestamp and int taskType to and from a JSONObject. Zero values
 * are not written, and reading a missing key yields 0, so the two sides line up.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.task.RewardTask;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardTaskJsonParser
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((RewardTask) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((RewardTask) jsonModel, jsonObject);
    }

    private static void parseFields(final RewardTask rewardTask, final JSONObject object) {
        // Returning on null keeps whatever the task held before.
        if (object == null) {
            return;
        }
        // optLong also converts numeric strings, and it gives 0 when the conversion fails.
        rewardTask.timestamp = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        rewardTask.taskType = object.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final RewardTask rewardTask, JSONObject object) {
        // Without a target object a new one is returned; otherwise the caller's object gains the
        // keys.
        if (object == null) {
            object = new JSONObject();
        }
        if (rewardTask.timestamp != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardTask.timestamp);
        }
        if (rewardTask.taskType != 0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), rewardTask.taskType);
        }
        return object;
    }
}
