/*
 * Converts an AdMatrixInfo.RewardVideoTaskInfo to and from JSON: parseJson and toJson cast the
 * model and delegate to parseFields and writeFields. Four integer fields fall back to values
 * decoded from strings and parsed with Integer.valueOf, so they are always written, while
 * templateId is written only when it is non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardVideoTaskInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((AdMatrixInfo.RewardVideoTaskInfo) object, json);
    }

    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeFields((AdMatrixInfo.RewardVideoTaskInfo) object, json);
    }
    
    /**
     * Overwrites templateId and the four integers; a null json leaves the model as it was.
     */
    private static void parseFields(AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        
        // A JSON null comes back from optString as the text null and is reset to empty here.
        rewardVideoTaskInfo.templateId = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardVideoTaskInfo.templateId)) {
            rewardVideoTaskInfo.templateId = "";
        }
        
        // The fallback is used only when the key is missing or not numeric; it is recomputed from
        // the decoded string on each call, and a non-integer decoded string would make
        // Integer.valueOf throw NumberFormatException.
        rewardVideoTaskInfo.showTime = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoTaskInfo.duration = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoTaskInfo.taskType = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
        
        rewardVideoTaskInfo.thresholdTime = json.optInt(KeyLookup.StringDecoder.decode("", ""),
                Integer.valueOf(KeyLookup.StringDecoder.decode("", "")));
    }
    
    /**
     * Fills the given object, or a new one when json is null, and returns it.
     */
    private static JSONObject writeFields(
            AdMatrixInfo.RewardVideoTaskInfo rewardVideoTaskInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (rewardVideoTaskInfo.templateId != null && !rewardVideoTaskInfo.templateId.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoTaskInfo.templateId);
        }
        // Written unconditionally so that the stored value, even 0, takes precedence over the
        // decoded fallback in parseFields on the next parse.
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoTaskInfo.showTime);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoTaskInfo.duration);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoTaskInfo.taskType);
        JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardVideoTaskInfo.thresholdTime);
        return json;
    }
}
