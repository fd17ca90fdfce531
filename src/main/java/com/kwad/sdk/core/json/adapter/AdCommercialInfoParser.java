/*
 * Converts a CommercialInfo model to and from a JSONObject through the JsonConverter interface:
 * parseJson and toJson cast the generic model and hand it to readFrom and writeTo. readFrom fills
 * every field using org.json opt getters, so a missing key gives a default value. writeTo adds
 * only the fields that differ from those defaults, so each key it skips reads back as the value it
 * was skipped for.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import decoder.StringDecoder;

public final class AdCommercialInfoParser implements JsonConverter {
    /**
     * Returns at once on null input and leaves the model as it was. Otherwise every field is
     * overwritten, and absent keys give "", false or 0.
     */
    private static void readFrom(final CommercialInfo commercialInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
			return;
		}
        commercialInfo.name = jsonObject.optString(StringDecoder.decode("", ""));
        // For a JSON null value optString returns the text "null", so that text is mapped to "" to
        // make null and absent keys look alike. A real string "null" is also cleared.
        if (JSONObject.NULL.toString().equals(commercialInfo.name)) {
            commercialInfo.name = "";
        }
        commercialInfo.enabled = jsonObject.optBoolean(StringDecoder.decode("", ""));
        commercialInfo.adNum = jsonObject.optInt(StringDecoder.decode("", ""));
        commercialInfo.valid = jsonObject.optBoolean(StringDecoder.decode("", ""));
        commercialInfo.extra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.extra)) {
            commercialInfo.extra = "";
        }
        commercialInfo.adSource = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialInfo.adSource)) {
            commercialInfo.adSource = "";
        }
    }

    /**
     * Writes into the caller's object when one is passed, so keys already in it are kept;
     * otherwise it starts a new object. The object used is returned.
     */
    private static JSONObject writeTo(final CommercialInfo commercialInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        final String name = commercialInfo.name;
        // Null or empty strings, false flags and zero counts are skipped, because readFrom turns a
        // missing key back into those same defaults.
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.name);
        }
        if (commercialInfo.enabled) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.enabled);
        }
        if (commercialInfo.adNum != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adNum);
        }
        if (commercialInfo.valid) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.valid);
        }
        final String extra = commercialInfo.extra;
        if (extra != null && !extra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.extra);
        }
        final String adSource = commercialInfo.adSource;
        if (adSource != null && !adSource.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), commercialInfo.adSource);
        }
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException when the model is not a CommercialInfo.
     */
    @Override
    public final void parseJson(final JsonModel model, final JSONObject jsonObject) {
        readFrom((CommercialInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject jsonObject) {
        return writeTo((CommercialInfo) model, jsonObject);
    }
}
