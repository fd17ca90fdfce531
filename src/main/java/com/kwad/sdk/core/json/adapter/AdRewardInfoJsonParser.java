/*
 * Converts an AdRewardInfo to and from a JSONObject. Parsing reads the two timing values with
 * decoded fallbacks, reads the landing-page flag and both switches with 0 or false defaults, and
 * builds a new CallBackStrategyInfo from its nested object. Building always writes the timings and
 * the strategy, and writes the other three only when they differ from their parse defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdRewardInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        parseRewardFields((AdInfo.AdRewardInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildRewardJson((AdInfo.AdRewardInfo) model, json);
    }

    private static void parseRewardFields(AdInfo.AdRewardInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // Both fallbacks are parsed from decoded text on each call; text that is not a number
        // makes the Integer constructor throw NumberFormatException.
        info.skipShowTime = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
        info.rewardTime = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
        // A missing key reads as 0, and missing switches below read as false.
        info.showLandingPage = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        info.rewardVideoEndCardSwitch = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        info.recommendAggregateSwitch = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        // A new strategy object is made even when the key is absent, and its parseJson then
        // receives null.
        info.callBackStrategyInfo = new AdInfo.CallBackStrategyInfo();
        info.callBackStrategyInfo.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildRewardJson(AdInfo.AdRewardInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // The timing values are written on every call, whatever their size.
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.skipShowTime);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.rewardTime);
        // Example: showLandingPage 0 is not written, and parsing the result sets it back to 0, so
        // the round trip keeps the value.
        if (info.showLandingPage != 0) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.showLandingPage);
        }
        // The switches are written only when true, because a missing key already parses as false.
        if (info.rewardVideoEndCardSwitch) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.rewardVideoEndCardSwitch);
        }
        if (info.recommendAggregateSwitch) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.recommendAggregateSwitch);
        }
        // The strategy model is written on every call, with no check for null or empty.
        JsonHelper.putModel(json, KeyHolder.StringDecoder.decode("", ""), info.callBackStrategyInfo);
        return json;
    }
}
