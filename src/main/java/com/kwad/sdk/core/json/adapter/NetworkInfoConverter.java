/*
 * Maps NetworkInfo2 to and from JSON: three strings for URL, host and error message, plus two
 * integers for HTTP code and error code, each keyed through KeyLookup.decode. The JsonConverter
 * overrides cast the model and call static helpers that handle the fields in the same order.
 * Strings are left out when null or empty and integers when 0. Reading fills those gaps with ""
 * and 0, so a null string comes back as "" after a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkInfo2;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NetworkInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((NetworkInfo2) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((NetworkInfo2) jsonModel, jSONObject);
    }

    /**
     * Null input leaves the model untouched. A non-null object resets all five fields, using ""
     * and 0 for missing keys.
     */
    private static void readFields(NetworkInfo2 networkInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        networkInfo2.url = jSONObject.optString(KeyLookup.decode("", ""));
        // optString turns a JSON null value into the text "null", so this check maps it back to
        // "". A real string "null" is cleared as well.
        if (JSONObject.NULL.toString().equals(networkInfo2.url)) {
            networkInfo2.url = "";
        }
        networkInfo2.host = jSONObject.optString(KeyLookup.decode("", ""));
        if (JSONObject.NULL.toString().equals(networkInfo2.host)) {
            networkInfo2.host = "";
        }
        // The integer fields need no such check, because optInt returns 0 for null or missing
        // values.
        networkInfo2.httpCode = jSONObject.optInt(KeyLookup.decode("", ""));
        networkInfo2.errorMsg = jSONObject.optString(KeyLookup.decode("", ""));
        if (JSONObject.NULL.toString().equals(networkInfo2.errorMsg)) {
            networkInfo2.errorMsg = "";
        }
        networkInfo2.errorCode = jSONObject.optInt(KeyLookup.decode("", ""));
    }

    /**
     * Reuses a non-null caller object, so keys already present stay. Only null leads to a new
     * object.
     */
    private static JSONObject writeFields(NetworkInfo2 networkInfo2, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Both null and empty strings are skipped. For example, url "" and host "a" write only the
        // host key.
        if (networkInfo2.url != null && !networkInfo2.url.equals("")) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), networkInfo2.url);
        }
        if (networkInfo2.host != null && !networkInfo2.host.equals("")) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), networkInfo2.host);
        }
        // A zero httpCode is treated as not set and left out, and errorCode below follows the same
        // rule.
        if (networkInfo2.httpCode != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), networkInfo2.httpCode);
        }
        if (networkInfo2.errorMsg != null && !networkInfo2.errorMsg.equals("")) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), networkInfo2.errorMsg);
        }
        if (networkInfo2.errorCode != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), networkInfo2.errorCode);
        }
        return jSONObject;
    }
}
