/*
 * Carries the callback strategy (two millisecond ints and two switches) between the model and
 * JSON. The overrides cast to the strategy type and delegate. On read, the millisecond fields take
 * defaults from decoded strings, so toJson always writes them. The switches default to false and
 * are written only when true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class CallBackStrategyJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdInfo.CallBackStrategyInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdInfo.CallBackStrategyInfo) jsonModel, jsonObject);
    }

    private static void parseJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // new Integer parses the decoded default and throws NumberFormatException if it is not a
        // valid int. The fallback is used when the key is missing or not numeric, and the same
        // applies to callBackAdvanceMs below.
        callBackStrategyInfo.impressionCheckMs = jsonObject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        callBackStrategyInfo.callBackAdvanceMs = jsonObject.optInt(StringDecoder.decode("", ""),
                new Integer(StringDecoder.decode("", "")).intValue());
        // Missing or non-boolean values read as false.
        callBackStrategyInfo.serverCheckSwitch = jsonObject.optBoolean(StringDecoder.decode("", ""));
        callBackStrategyInfo.rewardAdvanceSwitch = jsonObject.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(AdInfo.CallBackStrategyInfo callBackStrategyInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Always written, including 0, because an absent key would parse back to the decoded
        // default instead of the stored value.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                callBackStrategyInfo.impressionCheckMs);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                callBackStrategyInfo.callBackAdvanceMs);
        // Only true is written, since an absent key already reads back as false.
        if (callBackStrategyInfo.serverCheckSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    callBackStrategyInfo.serverCheckSwitch);
        }
        if (callBackStrategyInfo.rewardAdvanceSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""),
                    callBackStrategyInfo.rewardAdvanceSwitch);
        }
        return jsonObject;
    }
}
