/*
 * Converts a StrategyConfig to and from a JSONObject. fromJson and toJson cast the generic
 * JsonModel and delegate to a private static reader and writer, with every key taken from
 * KeyHolder.StringDecoder.lookup. Strings and the two time fields follow a pattern: they default
 * to empty or 0 when absent, and the writer skips those defaults. interval breaks this pattern on
 * both sides.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.strategy.model.StrategyConfig;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class StrategyJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readStrategyConfig((StrategyConfig) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeStrategyConfig((StrategyConfig) model, json);
    }

    private static void readStrategyConfig(StrategyConfig strategyConfig, JSONObject json) {
        // A null json leaves every field as it was.
        if (json != null) {
            strategyConfig.strategyKey = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // A JSON null arrives from optString as the text "null" and is stored as an empty
            // string.
            if (JSONObject.NULL.toString().equals(strategyConfig.strategyKey)) {
                strategyConfig.strategyKey = "";
            }
            strategyConfig.beginTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            strategyConfig.endTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            // The fallback value is kept as an encoded string and parsed here.
            strategyConfig.interval = json.optLong(KeyHolder.StringDecoder.lookup("", ""), new Long(KeyHolder.StringDecoder.lookup("", "")).longValue());
            strategyConfig.extraData = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(strategyConfig.extraData)) {
                strategyConfig.extraData = "";
            }
        }
    }

    private static JSONObject writeStrategyConfig(StrategyConfig strategyConfig, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (!(strategyConfig.strategyKey == null || strategyConfig.strategyKey.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), strategyConfig.strategyKey);
        }
        if (strategyConfig.beginTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), strategyConfig.beginTime);
        }
        if (strategyConfig.endTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), strategyConfig.endTime);
        }
        // interval is written even when 0. If it were skipped, the reader would substitute its
        // fallback for the missing key, and a stored 0 would not survive a round trip.
        JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), strategyConfig.interval);
        if (!(strategyConfig.extraData == null || strategyConfig.extraData.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), strategyConfig.extraData);
        }
        return json;
    }
}
