/*
 * Converts the AdWebCardInfo nested in AdStyleInfo.PlayEndInfo to and from JSON for the
 * JsonConverter interface. The public overrides cast the JsonModel and hand off to static helpers,
 * so a model of another type causes a ClassCastException. Reading uses the opt* defaults (0 for
 * numbers, "" for strings), and writing omits fields that equal those defaults, which keeps the
 * two sides consistent.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdWebCardInfoJsonParser implements JsonConverter {

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdStyleInfo.PlayEndInfo.AdWebCardInfo) jsonModel, jSONObject);
    }

    private static void readFromJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // The two type values and the two timing values are read as long, so values beyond int
            // range are kept; cardShowPlayCount is read with optInt instead.
            adWebCardInfo.typeLandscape = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            adWebCardInfo.typePortrait = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            adWebCardInfo.cardUrl = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // Turns a JSON null, which optString returns as the text "null", into "".
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardUrl)) {
                adWebCardInfo.cardUrl = "";
            }
            adWebCardInfo.cardData = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(adWebCardInfo.cardData)) {
                adWebCardInfo.cardData = "";
            }
            adWebCardInfo.cardShowPlayCount = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            adWebCardInfo.cardShowTime = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            adWebCardInfo.cardDelayTime = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    /**
     * Starts a new object only when none is passed. Otherwise the fields are added to the given
     * object, which is also the one returned.
     */
    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo.AdWebCardInfo adWebCardInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Long fields are omitted at 0. A typeLandscape of 0 writes no key and optLong restores 0
        // on read, while 2 is written and read back as 2.
        if (adWebCardInfo.typeLandscape != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.typeLandscape);
        }
        if (adWebCardInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.typePortrait);
        }
        if (!(adWebCardInfo.cardUrl == null || adWebCardInfo.cardUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.cardUrl);
        }
        if (!(adWebCardInfo.cardData == null || adWebCardInfo.cardData.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.cardData);
        }
        if (adWebCardInfo.cardShowPlayCount != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.cardShowPlayCount);
        }
        if (adWebCardInfo.cardShowTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.cardShowTime);
        }
        if (adWebCardInfo.cardDelayTime != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), adWebCardInfo.cardDelayTime);
        }
        return jSONObject;
    }
}
