/*
 * Stores a TimeStampCounter as JSON. lastTime is read with optLong and count with optInt, and
 * toJson writes only the fields that are non-zero, so a counter with both fields 0 adds neither
 * key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.interstitial.daycount.TimeStampCounter;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class InterstitialDataParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TimeStampCounter) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TimeStampCounter) jsonModel, jSONObject);
    }

    private static void readFields(TimeStampCounter timeStampCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key becomes 0, the same value toJson leaves out, so a zeroed
        // counter survives a round trip.
        timeStampCounter.lastTime = jSONObject.optLong(StringDecoder.decode("", ""));
        timeStampCounter.count = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * When a JSONObject is passed in, keys are added to it and the same object is returned. A
     * stale key already in it stays if the matching field is 0.
     */
    private static JSONObject writeFields(TimeStampCounter timeStampCounter, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (timeStampCounter.lastTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), timeStampCounter.lastTime);
        }
        if (timeStampCounter.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), timeStampCounter.count);
        }
        return jSONObject;
    }
}
