/*
 * Reads and writes the two int fields of a CommonConfig.CommonConfigItem as JSON keys. Unlike the
 * adapters that skip zeros, a missing key falls back to a default parsed from a decoded string,
 * and toJson always writes both values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.CommonConfig;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class ConfigItemParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((CommonConfig.CommonConfigItem) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CommonConfig.CommonConfigItem) jsonModel, jSONObject);
    }

    private static void readFields(CommonConfig.CommonConfigItem commonConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // The fallback is built with new Integer(String) before optInt runs, so decoded text that
        // is not a decimal integer throws NumberFormatException even when the key is present.
        commonConfigItem.primaryValue = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        commonConfigItem.secondaryValue = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(CommonConfig.CommonConfigItem commonConfigItem, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both fields are written even when 0, because a skipped key would read back as the parsed
        // default rather than 0.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commonConfigItem.primaryValue);
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commonConfigItem.secondaryValue);
        return jSONObject;
    }
}
