/*
 * Converts a DailyDualCounter to and from JSON: one long, lastTime, and two int counters,
 * firstCount and secondCount. Given an object, parseJson overwrites all three fields, with missing
 * keys reading as 0. toJson writes each field only when it is non-zero, into the given object or a
 * new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.frequency.DailyDualCounter;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialExtraParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((DailyDualCounter) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((DailyDualCounter) jsonModel, jSONObject);
    }

    private static void readFields(DailyDualCounter dailyDualCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // lastTime is read with optLong, so values beyond the int range are kept; the two counters
        // are read with optInt.
        dailyDualCounter.lastTime = jSONObject.optLong(StringDecoder.decode("", ""));
        dailyDualCounter.firstCount = jSONObject.optInt(StringDecoder.decode("", ""));
        dailyDualCounter.secondCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(DailyDualCounter dailyDualCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (dailyDualCounter.lastTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyDualCounter.lastTime);
        }
        if (dailyDualCounter.firstCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyDualCounter.firstCount);
        }
        // Example: with firstCount 3 and secondCount 0, only firstCount is added (plus lastTime if
        // it is non-zero); reading that object back gives secondCount 0 again.
        if (dailyDualCounter.secondCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), dailyDualCounter.secondCount);
        }
        return jSONObject;
    }
}
