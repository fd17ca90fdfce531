/*
 * Converts an ad log detail model of two strings and six ints to and from JSON. The public
 * overrides cast to the detail type and delegate to static helpers. Parsing overwrites every field
 * from the object, and serializing adds only fields that differ from their defaults, so both
 * directions agree on what an absent key means.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogDataHolder;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class AdLogTemplateInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdLogDataHolder.AdLogDetail) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdLogDataHolder.AdLogDetail) jsonModel, jsonObject);
    }

    /**
     * Returns without touching the model if there is no JSON to read.
     */
    private static void parseJson(AdLogDataHolder.AdLogDetail detail, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString gives "" for a missing key but the text "null" when the key holds JSON null.
        // The check below folds that, and a literal "null" string, back to "".
        detail.templateId = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detail.templateId)) {
            detail.templateId = "";
        }
        detail.extraInfo = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(detail.extraInfo)) {
            detail.extraInfo = "";
        }
        // Int fields use optInt, so missing or non-numeric values become 0, the same value toJson
        // treats as absent.
        detail.styleType = jsonObject.optInt(StringDecoder.decode("", ""));
        detail.clickType = jsonObject.optInt(StringDecoder.decode("", ""));
        detail.showType = jsonObject.optInt(StringDecoder.decode("", ""));
        detail.pageStyle = jsonObject.optInt(StringDecoder.decode("", ""));
        detail.dynamicType = jsonObject.optInt(StringDecoder.decode("", ""));
        detail.extraType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Strings are written only when non-null and non-empty, and ints only when non-zero. For
     * example, styleType 0 and templateId "" add no keys, and parsing that output restores 0 and
     * "".
     */
    private static JSONObject toJson(AdLogDataHolder.AdLogDetail detail, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (detail.templateId != null && !detail.templateId.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.templateId);
        }
        if (detail.extraInfo != null && !detail.extraInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.extraInfo);
        }
        if (detail.styleType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.styleType);
        }
        if (detail.clickType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.clickType);
        }
        if (detail.showType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.showType);
        }
        if (detail.pageStyle != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.pageStyle);
        }
        if (detail.dynamicType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.dynamicType);
        }
        if (detail.extraType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), detail.extraType);
        }
        return jsonObject;
    }
}
