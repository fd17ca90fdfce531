/*
 * Converts an AdInfo.AdInsertScreenInfo to and from a JSONObject, covering one boolean switch,
 * several int counts, styles and times, and one string. parseJson and toJson cast the model and
 * delegate to parseFields and buildJson. Two int fields, cycleAggregateDailyShowCount and
 * cycleAggregateInterval, fall back to defaults parsed from decoded text when their key is absent.
 * buildJson writes those two on every call, while every other field is written only when it is
 * true, non-zero or a non-empty string.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class InsertScreenInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdInfo.AdInsertScreenInfo) jsonModel, json);
    }

    /**
     * A null json leaves the model untouched; otherwise every field is reassigned, with absent
     * keys giving false, 0, "" or the decoded default.
     */
    private static void parseFields(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json != null) {
            // optBoolean gives false for an absent key or a value it cannot read as a boolean.
            adInsertScreenInfo.cycleAggregateSwitch = json.optBoolean(StringDecoder.decode("", ""));
            // The fallback is built with new Integer on decoded text, so that text must be a valid
            // int or a NumberFormatException stops parsing before any later field is set.
            adInsertScreenInfo.cycleAggregateDailyShowCount = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adInsertScreenInfo.cycleAggregateStyle = json.optInt(StringDecoder.decode("", ""));
            // Same defaulting as the daily show count: an absent key takes the decoded default,
            // not 0.
            adInsertScreenInfo.cycleAggregateInterval = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adInsertScreenInfo.autoCloseTime = json.optInt(StringDecoder.decode("", ""));
            adInsertScreenInfo.retainWindowStyle = json.optInt(StringDecoder.decode("", ""));
            String retainWindowText = json.optString(StringDecoder.decode("", ""));
            adInsertScreenInfo.retainWindowText = retainWindowText;
            // a JSON null comes back from optString as the text "null"; store it as empty
            if (JSONObject.NULL.toString().equals(retainWindowText)) {
                adInsertScreenInfo.retainWindowText = "";
            }
            adInsertScreenInfo.retainWindowBasedAdShowCount = json.optInt(StringDecoder.decode("", ""));
            adInsertScreenInfo.retainWindowDailyShowCount = json.optInt(StringDecoder.decode("", ""));
        }
    }

    private static JSONObject buildJson(AdInfo.AdInsertScreenInfo adInsertScreenInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; false is left out and reads back as false through optBoolean.
        if (adInsertScreenInfo.cycleAggregateSwitch) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateSwitch);
        }
        // Written even when 0: if it were omitted, parseFields would substitute its decoded
        // default instead of restoring the 0.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateDailyShowCount);
        if (adInsertScreenInfo.cycleAggregateStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateStyle);
        }
        // Always written for the same reason, since an absent key would reparse to the default
        // rather than the stored value.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.cycleAggregateInterval);
        if (adInsertScreenInfo.autoCloseTime != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.autoCloseTime);
        }
        if (adInsertScreenInfo.retainWindowStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowStyle);
        }
        String retainWindowText = adInsertScreenInfo.retainWindowText;
        // Null and "" are skipped, so text that parsed from a JSON null is not written back.
        if (retainWindowText != null && !retainWindowText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowText);
        }
        // The two retain-window counts follow the plain zero rule, because their absent keys
        // reparse to 0.
        if (adInsertScreenInfo.retainWindowBasedAdShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowBasedAdShowCount);
        }
        if (adInsertScreenInfo.retainWindowDailyShowCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInsertScreenInfo.retainWindowDailyShowCount);
        }
        return json;
    }
}
