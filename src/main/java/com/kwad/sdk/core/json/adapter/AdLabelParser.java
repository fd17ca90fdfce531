/*
 * Converts an AdLabelImpl to and from a JSONObject, covering two int fields, five string fields
 * and one long field, each stored under a key produced by StringDecoder. parseJson and toJson only
 * cast the model and hand off to parseFields and buildJson, so any other JsonModel type throws
 * ClassCastException. Reading turns an absent or unreadable key into 0 or "", and writing skips
 * fields that are 0, null or "", so a field that was missing stays missing after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.internal.api.AdLabelImpl;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class AdLabelParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // The cast is unchecked here; the converter must only be paired with AdLabelImpl models.
        parseFields((AdLabelImpl) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdLabelImpl) jsonModel, json);
    }

    /**
     * Overwrites every field of the model from json; a null json leaves the model exactly as it
     * was rather than resetting it.
     */
    private static void parseFields(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json != null) {
            // optInt yields 0 when the key is absent or its value cannot be read as a number,
            // which is the same 0 that buildJson leaves out.
            adLabelImpl.thirdAge = json.optInt(StringDecoder.decode("", ""));
            adLabelImpl.thirdGender = json.optInt(StringDecoder.decode("", ""));
            // a JSON null comes back from optString as the text "null"; store it as empty
            String thirdInterest = json.optString(StringDecoder.decode("", ""));
            adLabelImpl.thirdInterest = thirdInterest;
            if (JSONObject.NULL.toString().equals(thirdInterest)) {
                adLabelImpl.thirdInterest = "";
            }
            String prevTitle = json.optString(StringDecoder.decode("", ""));
            adLabelImpl.prevTitle = prevTitle;
            if (JSONObject.NULL.toString().equals(prevTitle)) {
                adLabelImpl.prevTitle = "";
            }
            String postTitle = json.optString(StringDecoder.decode("", ""));
            adLabelImpl.postTitle = postTitle;
            if (JSONObject.NULL.toString().equals(postTitle)) {
                adLabelImpl.postTitle = "";
            }
            String historyTitle = json.optString(StringDecoder.decode("", ""));
            adLabelImpl.historyTitle = historyTitle;
            if (JSONObject.NULL.toString().equals(historyTitle)) {
                adLabelImpl.historyTitle = "";
            }
            String channel = json.optString(StringDecoder.decode("", ""));
            adLabelImpl.channel = channel;
            if (JSONObject.NULL.toString().equals(channel)) {
                adLabelImpl.channel = "";
            }
            // optLong likewise yields 0 for an absent or non-numeric key.
            adLabelImpl.cpmBidFloor = json.optLong(StringDecoder.decode("", ""));
        }
    }

    /**
     * Writes into the object passed in and returns that same object, so callers can merge several
     * models into one; with null a fresh object is created and returned.
     */
    private static JSONObject buildJson(AdLabelImpl adLabelImpl, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is skipped because parseFields reads an absent key back as 0, e.g. thirdAge 0
        // writes no key and reparses to 0 anyway.
        if (adLabelImpl.thirdAge != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdAge);
        }
        if (adLabelImpl.thirdGender != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdGender);
        }
        String thirdInterest = adLabelImpl.thirdInterest;
        // Null and "" are both omitted; since parseFields maps a JSON null or the literal text
        // "null" to "", such values are not written back at all.
        if (thirdInterest != null && !thirdInterest.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.thirdInterest);
        }
        String prevTitle = adLabelImpl.prevTitle;
        if (prevTitle != null && !prevTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.prevTitle);
        }
        String postTitle = adLabelImpl.postTitle;
        if (postTitle != null && !postTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.postTitle);
        }
        String historyTitle = adLabelImpl.historyTitle;
        if (historyTitle != null && !historyTitle.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.historyTitle);
        }
        String channel = adLabelImpl.channel;
        if (channel != null && !channel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.channel);
        }
        // Same zero rule as the int fields, applied to the long bid floor.
        if (adLabelImpl.cpmBidFloor != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLabelImpl.cpmBidFloor);
        }
        return json;
    }
}
