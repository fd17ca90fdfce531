/*
 * Converts an ActivityInfo to and from a JSONObject under the JsonConverter contract. parseJson
 * casts the model and copies two int keys into actTypeId and sceneTypeId, and toJson writes them
 * back, leaving out any field that is 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class ActivityInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast throws ClassCastException if the model is not an ActivityInfo, before any field
        // is read.
        readFields((ActivityInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ActivityInfo) jsonModel, jSONObject);
    }

    private static void readFields(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric key reads as 0 through optInt, the same value toJson leaves
        // out, so a zeroed field survives a round trip.
        activityInfo.actTypeId = jSONObject.optInt(StringDecoder.decode("", ""));
        activityInfo.sceneTypeId = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * A null target gets a new JSONObject; otherwise keys are added to the caller's object, which
     * is also returned.
     */
    private static JSONObject writeFields(ActivityInfo activityInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (activityInfo.actTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityInfo.actTypeId);
        }
        if (activityInfo.sceneTypeId != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), activityInfo.sceneTypeId);
        }
        return jSONObject;
    }
}
