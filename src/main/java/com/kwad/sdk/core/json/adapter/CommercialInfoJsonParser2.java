/*
 * Maps four text fields of CommercialInfo to and from a JSONObject under keys produced by
 * StringDecoder.decode. parseJson and toJson cast the model and delegate to private static helpers
 * that keep no state. Parsing normalises each string so that absent or JSON-null entries become
 * empty. Building skips empty or null strings, so a round trip drops empty fields rather than
 * writing them.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public final class CommercialInfoJsonParser2 implements JsonConverter {

    @Override
    public final void parseJson(JsonModel json, JSONObject jsonObj) {
        parseFields((CommercialInfo) json, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel json, JSONObject jsonObj) {
        return buildJson((CommercialInfo) json, jsonObj);
    }

    // Returns without touching the model when the source is null, so earlier field values survive.
    private static void parseFields(final CommercialInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // optString gives an empty string for a missing key and the text "null" for a JSON null.
        // The check below turns "null" into empty, so after a parse each of the four fields is
        // non-null.
        info.primaryText = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.primaryText)) {
            info.primaryText = "";
        }
        info.secondaryText = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.secondaryText)) {
            info.secondaryText = "";
        }
        info.detailText = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.detailText)) {
            info.detailText = "";
        }
        info.extraText = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.extraText)) {
            info.extraText = "";
        }
    }

    // Fills and returns the caller's object when one is passed; otherwise it creates and returns a
    // new one.
    private static JSONObject buildJson(final CommercialInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Null and empty values are both skipped. For example, a primaryText of "" produces no
        // key, and parsing reads that absent key back as "".
        if ((info.primaryText != null) && (!info.primaryText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.primaryText);
        }
        if (info.secondaryText != null && !info.secondaryText.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.secondaryText);
        }
        if ((info.detailText != null) && (!info.detailText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.detailText);
        }
        if ((info.extraText != null) && (!info.extraText.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extraText);
        }
        return json;
    }
}
