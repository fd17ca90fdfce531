/*
 * Converts the two string fields of CommercialBaseInfo to and from a JSONObject, cleaning the text
 * "null" to an empty string on read and leaving out empty or null strings on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialBaseInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class CommercialBaseInfoConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((CommercialBaseInfo) jsonModel, json);
    }

    /**
     * The cast selects the private static toJson overload that takes CommercialBaseInfo, so this
     * delegates rather than recursing.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((CommercialBaseInfo) jsonModel, jsonObject);
    }

    private static void parseFields(final CommercialBaseInfo commercialBaseInfo, final JSONObject json) {
        // A null object leaves both fields as they were.
        if (json == null) {
            return;
        }
        commercialBaseInfo.primaryValue = json.optString(StringDecoder.decode("", ""));
        // A missing key already gives "" from optString; any value read as the text "null" is also
        // turned into "", so the field ends up holding real text or "".
        if (JSONObject.NULL.toString().equals(commercialBaseInfo.primaryValue)) {
            commercialBaseInfo.primaryValue = "";
        }
        commercialBaseInfo.secondaryValue = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialBaseInfo.secondaryValue)) {
            commercialBaseInfo.secondaryValue = "";
        }
    }

    private static JSONObject toJson(final CommercialBaseInfo commercialBaseInfo, final JSONObject jsonObject) {
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // Null and "" are both omitted, so a field read back as "" from a missing key writes no
        // key, and parsing that output again yields "".
        if (commercialBaseInfo.primaryValue != null && !commercialBaseInfo.primaryValue.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), commercialBaseInfo.primaryValue);
        }
        if (commercialBaseInfo.secondaryValue != null && !commercialBaseInfo.secondaryValue.equals("")) {
            JsonUtils.putValue(result, StringDecoder.decode("", ""), commercialBaseInfo.secondaryValue);
        }
        return result;
    }
}
