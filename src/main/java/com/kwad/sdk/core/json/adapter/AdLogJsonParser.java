/*
 * Converts an AdLogInfo to and from a JSONObject. parseJson and toJson cast the generic model and
 * hand it to a static helper, and every JSON key is fetched from KeyHolder.StringDecoder on each
 * call. Parsing fills the four fields from optional values with fallbacks. Building writes them
 * back but leaves enabled out when it is false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class AdLogJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdLogInfo; the other
        // converters in this package cast the same way.
        parseAdLogFields((AdLogInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildAdLogJson((AdLogInfo) model, json);
    }

    private static void parseAdLogFields(AdLogInfo info, JSONObject json) {
        // A null object leaves every field of info as it was, so the model keeps whatever values
        // it held before.
        if (json == null) {
            return;
        }
        // optBoolean without a fallback gives false when the key is missing or its value cannot be
        // read as a boolean.
        info.enabled = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        // default values are decoded from strings at runtime
        info.type = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
        // Each fallback is parsed from decoded text on every call; if that text is not a number,
        // the Long constructor throws NumberFormatException.
        info.timestamp = json.optLong(KeyHolder.StringDecoder.decode("", ""), new Long(KeyHolder.StringDecoder.decode("", "")).longValue());
        info.count = json.optInt(KeyHolder.StringDecoder.decode("", ""), new Integer(KeyHolder.StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject buildAdLogJson(AdLogInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Leaving out false loses nothing, because parsing an object without this key sets enabled
        // back to false.
        if (info.enabled) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.enabled);
        }
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.type);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.timestamp);
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.count);
        return json;
    }
}
