/*
 * Reads and writes the long timestamp and int offsetSeconds of a RewardInfoModel through a
 * JSONObject. The public converter methods cast the model and delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.model.RewardInfoModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class RewardInfoJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardInfoModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardInfoModel) jsonModel, jSONObject);
    }

    private static void readFields(RewardInfoModel rewardInfoModel, JSONObject jSONObject) {
        // A null object leaves both fields as they were; otherwise a missing key sets that field
        // to 0.
        if (jSONObject == null) {
            return;
        }
        rewardInfoModel.timestamp = jSONObject.optLong(StringDecoder.decode("", ""));
        rewardInfoModel.offsetSeconds = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(RewardInfoModel rewardInfoModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        long timestamp = rewardInfoModel.timestamp;
        // Each field is written only when it is nonzero. For example, timestamp 0 with
        // offsetSeconds 30 gives an object that holds only the offset key, and timestamp reads
        // back as 0.
        if (timestamp != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), timestamp);
        }
        int offsetSeconds = rewardInfoModel.offsetSeconds;
        if (offsetSeconds != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), offsetSeconds);
        }
        return jSONObject;
    }
}
