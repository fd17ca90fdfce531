package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.view.RewardStatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class RewardStatusConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RewardStatusHandler.StatusPayload) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RewardStatusHandler.StatusPayload) jsonModel, jSONObject);
    }

    private static void readFields(RewardStatusHandler.StatusPayload statusPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        statusPayload.status = jSONObject.optInt(KeyLookup.decode("", ""));
    }

    private static JSONObject writeFields(RewardStatusHandler.StatusPayload statusPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (statusPayload.status != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), statusPayload.status);
        }
        return jSONObject;
    }
}
