/*
 * Maps an AdLog.AdLogResult to and from JSON. parseJson and toJson cast the model and delegate to
 * a static reader and writer that follow one pattern. The writer leaves out a code of 0 and a null
 * or empty message, which are exactly the values the reader produces for an absent key, so writing
 * and then reading restores both fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLog;

import org.json.JSONObject;

public final class AdLogResultJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any model that is not an AdLog.AdLogResult fails this cast with a ClassCastException.
        readAdLogResult((AdLog.AdLogResult) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeAdLogResult((AdLog.AdLogResult) model, json);
    }

    private static void readAdLogResult(AdLog.AdLogResult adLogResult, JSONObject json) {
        if (json != null) {
            adLogResult.code = json.optInt(KeyLookup.StringDecoder.decode("", ""));
            adLogResult.msg = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // The text "null", which is how JSONObject.NULL prints, is replaced by "", the same
            // value a missing key gives.
            if (JSONObject.NULL.toString().equals(adLogResult.msg)) {
                adLogResult.msg = "";
            }
        }
    }

    private static JSONObject writeAdLogResult(AdLog.AdLogResult adLogResult, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is left out because optInt reads a missing key back as 0.
        if (adLogResult.code != 0) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), adLogResult.code);
        }
        String msg = adLogResult.msg;
        if (msg != null && !msg.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), adLogResult.msg);
        }
        return json;
    }
}
