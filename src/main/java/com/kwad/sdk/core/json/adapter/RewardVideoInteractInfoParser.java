/*
 * Converts an AdMatrixInfo.RewardVideoInteractInfo to and from JSON through the JsonConverter pair
 * parseJson and toJson, which cast the model and delegate to parseFields and writeFields. Five
 * integer fields are read with fallbacks that come from decoded strings parsed by Integer.valueOf,
 * and writeFields always writes those five while skipping the other fields at their defaults. The
 * nested styleInfo is rebuilt on every parse and written back through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardVideoInteractInfoParser implements JsonConverter {
    /**
     * Casting here makes any other JsonModel type fail with ClassCastException before parsing
     * starts.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((AdMatrixInfo.RewardVideoInteractInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoInteractInfo) object, json);
    }
    
    /**
     * Overwrites every field, styleInfo included; a null json returns before any of them changes.
     */
    private static void parseFields(AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        
        rewardVideoInteractInfo.templateId = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.templateId)) {
            rewardVideoInteractInfo.templateId = "";
        }
        
        // The fallback is recomputed on each call by decoding a string and parsing it with
        // Integer.valueOf, and it applies only when the key is missing or not numeric; a
        // non-integer decoded string would make Integer.valueOf throw NumberFormatException and
        // stop the parse with earlier fields already set.
        rewardVideoInteractInfo.showTime = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoInteractInfo.duration = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoInteractInfo.rewardTime = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoInteractInfo.intervalShow = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoInteractInfo.dayMaxLimit = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        // style has no explicit fallback, so optInt gives 0, which is also the value writeFields
        // leaves out.
        rewardVideoInteractInfo.style = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardVideoInteractInfo.successfulMsg = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.successfulMsg)) {
            rewardVideoInteractInfo.successfulMsg = "";
        }
        
        rewardVideoInteractInfo.errorMsg = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoInteractInfo.errorMsg)) {
            rewardVideoInteractInfo.errorMsg = "";
        }
        
        // A fresh StyleInfo replaces any previous one on each parse and then reads from the nested
        // object; optJSONObject returns null when the key is missing or does not hold an object.
        rewardVideoInteractInfo.styleInfo = new AdMatrixInfo.StyleInfo();
        rewardVideoInteractInfo.styleInfo.parseJson(json.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
    }
    
    private static JSONObject writeFields(
            AdMatrixInfo.RewardVideoInteractInfo rewardVideoInteractInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // templateId is left out when null or empty, matching how parseFields reads a missing key
        // back as empty.
        if (rewardVideoInteractInfo.templateId != null && !rewardVideoInteractInfo.templateId.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.templateId);
        }
        // These five are written even when 0, because parseFields gives them a decoded fallback
        // instead of 0, and leaving one out would let that fallback replace the stored value on
        // the next parse.
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.showTime);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.duration);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.rewardTime);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.intervalShow);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.dayMaxLimit);
        if (rewardVideoInteractInfo.style != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.style);
        }
        if (rewardVideoInteractInfo.successfulMsg != null && !rewardVideoInteractInfo.successfulMsg.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.successfulMsg);
        }
        if (rewardVideoInteractInfo.errorMsg != null && !rewardVideoInteractInfo.errorMsg.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoInteractInfo.errorMsg);
        }
        // styleInfo is passed to putJsonModel as it is, with no null check here.
        JsonUtils.putJsonModel(json, KeyLookup.StringDecoder.decode("", ""),
                rewardVideoInteractInfo.styleInfo);
        return json;
    }
}
