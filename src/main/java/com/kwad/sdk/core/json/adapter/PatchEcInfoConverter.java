/*
 * Converts a PatchEcInfo model to and from a JSONObject with the same cast-and-delegate pattern as
 * the other converters. parseFields reads nine string fields and one int, turning absent keys and
 * JSON nulls into empty strings and an absent int into 0. buildJson writes those fields back under
 * their decoded keys but leaves out null or empty strings and a zero platformTypeCode, so default
 * values never reach the output. Prices and commission amounts stay strings, so no number parsing
 * or rounding happens here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchEcInfoConverter implements JsonConverter {
    /**
     * The cast throws ClassCastException for any other model type. A null JSON object leaves every
     * field as it was.
     */
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jSONObject);
    }

    /**
     * Fills the given object when there is one; otherwise a new one is built and returned.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchEcInfo) jsonModel, jSONObject);
    }

    /**
     * Every string field is read with optString and then checked against the text "null". This way
     * both a missing key and a JSON null end up as an empty string.
     */
    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            patchEcInfo.strongStyleItemId = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            // The "null" check also empties a real string value "null", and the same applies to
            // every string field below.
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemId)) {
                patchEcInfo.strongStyleItemId = "";
            }
            patchEcInfo.strongStylePicUrl = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePicUrl)) {
                patchEcInfo.strongStylePicUrl = "";
            }
            patchEcInfo.strongStyleItemUrl = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemUrl)) {
                patchEcInfo.strongStyleItemUrl = "";
            }
            // The price is kept exactly as the JSON text gives it, and any formatting is left to
            // whoever displays it.
            patchEcInfo.strongStyleItemPrice = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleItemPrice)) {
                patchEcInfo.strongStyleItemPrice = "";
            }
            patchEcInfo.strongStylePriceAfterComm = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStylePriceAfterComm)) {
                patchEcInfo.strongStylePriceAfterComm = "";
            }
            patchEcInfo.strongStyleUserCommAmountBuying = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountBuying)) {
                patchEcInfo.strongStyleUserCommAmountBuying = "";
            }
            patchEcInfo.strongStyleUserCommAmountSharing = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.strongStyleUserCommAmountSharing)) {
                patchEcInfo.strongStyleUserCommAmountSharing = "";
            }
            patchEcInfo.nebulaKwaiLink = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.nebulaKwaiLink)) {
                patchEcInfo.nebulaKwaiLink = "";
            }
            patchEcInfo.linkCode = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchEcInfo.linkCode)) {
                patchEcInfo.linkCode = "";
            }
            // platformTypeCode is the only numeric field; optInt returns 0 when it is absent.
            patchEcInfo.platformTypeCode = jSONObject.optInt(KeyHolder.StringDecoder.decode("", ""));
        }
    }

    /**
     * The skip rules mirror the parse defaults. An empty string or a zero code is left out, so
     * reading the output back restores the same values.
     */
    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchEcInfo patchEcInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // The null test comes first, so equals is never called on a null field.
        if (!(patchEcInfo.strongStyleItemId == null || patchEcInfo.strongStyleItemId.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStyleItemId);
        }
        if (!(patchEcInfo.strongStylePicUrl == null || patchEcInfo.strongStylePicUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStylePicUrl);
        }
        if (!(patchEcInfo.strongStyleItemUrl == null || patchEcInfo.strongStyleItemUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStyleItemUrl);
        }
        if (!(patchEcInfo.strongStyleItemPrice == null || patchEcInfo.strongStyleItemPrice.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStyleItemPrice);
        }
        if (!(patchEcInfo.strongStylePriceAfterComm == null || patchEcInfo.strongStylePriceAfterComm.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStylePriceAfterComm);
        }
        if (!(patchEcInfo.strongStyleUserCommAmountBuying == null || patchEcInfo.strongStyleUserCommAmountBuying.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStyleUserCommAmountBuying);
        }
        if (!(patchEcInfo.strongStyleUserCommAmountSharing == null || patchEcInfo.strongStyleUserCommAmountSharing.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.strongStyleUserCommAmountSharing);
        }
        if (!(patchEcInfo.nebulaKwaiLink == null || patchEcInfo.nebulaKwaiLink.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.nebulaKwaiLink);
        }
        if (!(patchEcInfo.linkCode == null || patchEcInfo.linkCode.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.linkCode);
        }
        // A platformTypeCode of 0 cannot be told apart from an absent one, so it is omitted.
        if (patchEcInfo.platformTypeCode != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchEcInfo.platformTypeCode);
        }
        // This is the caller's object when one was passed, so keys already in it are kept.
        return jSONObject;
    }
}
