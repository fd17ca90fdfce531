/*
 * Serializes a DailyShowCounter, a long lastShowTime and an int showCount, to and from JSON. Reads
 * use optLong and optInt, so missing keys give 0, and writes leave out zero fields, which keeps
 * the stored object small while still reading back the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.frequency.DailyShowCounter;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialReportParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((DailyShowCounter) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DailyShowCounter) jsonModel, jSONObject);
    }

    private static void readFields(DailyShowCounter dailyShowCounter, JSONObject jSONObject) {
        // On null the model is left untouched, whereas a present but empty object resets both
        // fields to 0.
        if (jSONObject == null) {
            return;
        }
        dailyShowCounter.lastShowTime = jSONObject.optLong(StringDecoder.decode("", ""));
        dailyShowCounter.showCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(DailyShowCounter dailyShowCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Example: lastShowTime 0 and showCount 2 write only the showCount key, and reading it
        // back restores 0 and 2.
        if (dailyShowCounter.lastShowTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyShowCounter.lastShowTime);
        }
        if (dailyShowCounter.showCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyShowCounter.showCount);
        }
        return jSONObject;
    }
}
