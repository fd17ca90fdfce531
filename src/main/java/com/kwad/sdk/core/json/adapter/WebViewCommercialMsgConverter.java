/*
 * Copies the fields of a WebViewCommercialMsg to and from a JSONObject, using one decoded key per
 * field. fromJson and toJson only cast the model and hand off to readFields and writeFields, so
 * passing any other JsonModel throws ClassCastException. Reading turns missing keys and JSON nulls
 * in string fields into empty strings. Writing skips empty strings and a zero rate, while the two
 * nested objects are always passed to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewCommercialMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewCommercialMsgConverter implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readFields((WebViewCommercialMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewCommercialMsg) model, json);
    }

    /**
     * Leaves the model untouched when json is null. Otherwise it overwrites every field, so a key
     * missing from json resets its field instead of keeping the earlier value.
     */
    private static void readFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewCommercialMsg.category = json.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString gives the text "null" for a JSON null value, so this comparison turns that
        // case, and a literal "null" string, into "" to match a missing key. The same check
        // repeats for each string field.
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.category)) {
            webViewCommercialMsg.category = "";
        }
        webViewCommercialMsg.tag = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.tag)) {
            webViewCommercialMsg.tag = "";
        }
        webViewCommercialMsg.primaryKey = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.primaryKey)) {
            webViewCommercialMsg.primaryKey = "";
        }
        // msg and extraParam become null when the key is missing or its value is not a JSON
        // object, since no empty-object fallback is used.
        webViewCommercialMsg.msg = json.optJSONObject(KeyLookup.StringDecoder.decode("", ""));
        webViewCommercialMsg.extraParam = json.optJSONObject(KeyLookup.StringDecoder.decode("", ""));
        webViewCommercialMsg.eventId = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.eventId)) {
            webViewCommercialMsg.eventId = "";
        }
        // rate gets no null handling and takes optDouble's own default when the key is missing or
        // not numeric.
        webViewCommercialMsg.rate = json.optDouble(KeyLookup.StringDecoder.decode("", ""));
        webViewCommercialMsg.suffixRatio = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewCommercialMsg.suffixRatio)) {
            webViewCommercialMsg.suffixRatio = "";
        }
    }

    /**
     * Writes into the caller's object when one is given, so keys already there stay unless
     * overwritten, and otherwise into a new JSONObject. The same instance is returned. Example:
     * category "" and rate 0.0 add no keys, while rate 0.5 is put under its key.
     */
    private static JSONObject writeFields(WebViewCommercialMsg webViewCommercialMsg, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String category = webViewCommercialMsg.category;
        if (category != null && !category.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.category);
        }
        String tag = webViewCommercialMsg.tag;
        if (tag != null && !tag.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.tag);
        }
        String primaryKey = webViewCommercialMsg.primaryKey;
        if (primaryKey != null && !primaryKey.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.primaryKey);
        }
        // msg and extraParam are passed on without an emptiness check, so whatever
        // JsonUtils.putValue does with a null value applies here.
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.msg);
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.extraParam);
        String eventId = webViewCommercialMsg.eventId;
        if (eventId != null && !eventId.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.eventId);
        }
        // A rate of exactly 0.0 counts as unset and is left out of the output.
        if (webViewCommercialMsg.rate != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.rate);
        }
        String suffixRatio = webViewCommercialMsg.suffixRatio;
        if (suffixRatio != null && !suffixRatio.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewCommercialMsg.suffixRatio);
        }
        return result;
    }
}
