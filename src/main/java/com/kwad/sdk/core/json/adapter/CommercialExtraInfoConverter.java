/*
 * Converts the two string fields of CommercialExtraInfo to and from a JSONObject, replacing the
 * text "null" with an empty string on read and dropping null or empty values on write, through the
 * same cast-and-delegate pattern as the other converters here.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialExtraInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class CommercialExtraInfoConverter implements JsonConverter {

    /**
     * The cast fixes the model type; any other JsonModel throws ClassCastException.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((CommercialExtraInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((CommercialExtraInfo) jsonModel, jsonObject);
    }

    private static void parseFields(final CommercialExtraInfo commercialExtraInfo, final JSONObject json) {
        // A null object returns early and both fields keep their previous values.
        if (json == null) {
            return;
        }
        commercialExtraInfo.primaryExtra = json.optString(StringDecoder.decode("", ""));
        // optString yields "" for a missing key, and a value read as the text "null" is mapped to
        // "" as well, so both cases leave the same empty field.
        if (JSONObject.NULL.toString().equals(commercialExtraInfo.primaryExtra)) {
            commercialExtraInfo.primaryExtra = "";
        }
        commercialExtraInfo.secondaryExtra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialExtraInfo.secondaryExtra)) {
            commercialExtraInfo.secondaryExtra = "";
        }
    }

    /**
     * A null target gets a new JSONObject; otherwise keys are added into the caller's object,
     * which is returned.
     */
    private static JSONObject writeFields(final CommercialExtraInfo commercialExtraInfo, final JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Null and "" are skipped, so a field that parsed to "" writes nothing, and parsing that
        // output again still yields "".
        if (commercialExtraInfo.primaryExtra != null && !commercialExtraInfo.primaryExtra.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), commercialExtraInfo.primaryExtra);
        }
        if (commercialExtraInfo.secondaryExtra != null && !commercialExtraInfo.secondaryExtra.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), commercialExtraInfo.secondaryExtra);
        }
        return result;
    }
}
