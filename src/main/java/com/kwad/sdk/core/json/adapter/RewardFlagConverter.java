/*
 * Reads and writes the single showDetail flag of LaunchPageHandler.LaunchParams, casting the
 * generic model in fromJson and toJson before delegating to the private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.LaunchPageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardFlagConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((LaunchPageHandler.LaunchParams) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((LaunchPageHandler.LaunchParams) jsonModel, json);
    }

    private static void readFields(LaunchPageHandler.LaunchParams launchParams, JSONObject json) {
        // Null input leaves showDetail as it was, while a missing key sets it to false through
        // optBoolean.
        if (json == null) {
            return;
        }
        launchParams.showDetail = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(LaunchPageHandler.LaunchParams launchParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean showDetail = launchParams.showDetail;
        // Only true is written, so false and an absent key look the same in the JSON.
        if (showDetail) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), showDetail);
        }
        return json;
    }
}
