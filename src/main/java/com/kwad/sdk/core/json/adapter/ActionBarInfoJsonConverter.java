/*
 * Maps the three show-time longs of an action-bar model to and from a JSON object. The two public
 * overrides cast the generic JsonModel to the concrete model and hand off to private static
 * helpers, so passing any other model type throws ClassCastException. Parsing leaves the model
 * untouched when the JSON is null. Serializing writes into the caller's object, or a new one, and
 * skips zero fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class ActionBarInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdStyleInfo.PlayDetailInfo.ActionBarInfo) jsonModel, jsonObject);
    }

    /**
     * Each key is read with optLong, so a missing or non-numeric value becomes 0. The model's
     * existing values are overwritten even when a key is absent.
     */
    private static void parseJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        actionBarInfo.translateBtnShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
        actionBarInfo.lightBtnShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
        actionBarInfo.cardShowTime = jsonObject.optLong(StringDecoder.decode("", ""));
    }

    /**
     * Zero fields are left out, which round-trips: an omitted key parses back to 0 through
     * optLong. A passed-in object is mutated and returned.
     */
    private static JSONObject toJson(AdStyleInfo.PlayDetailInfo.ActionBarInfo actionBarInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (actionBarInfo.translateBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), actionBarInfo.translateBtnShowTime);
        }
        if (actionBarInfo.lightBtnShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), actionBarInfo.lightBtnShowTime);
        }
        if (actionBarInfo.cardShowTime != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), actionBarInfo.cardShowTime);
        }
        return jsonObject;
    }
}
