/*
 * Moves a KGeoInfo between its fields and a JSONObject. Latitude and longitude travel as doubles
 * and range and rate as ints, each under a key from KeyLookup.StringDecoder.decode, and toJson
 * drops zero values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.kgeo.KGeoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class KGeoInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        KGeoInfo kGeoInfo = (KGeoInfo) jsonModel;
        if (jSONObject != null) {
            // optDouble returns NaN for a missing or non-numeric coordinate, so an absent latitude
            // or longitude is not read as 0.0.
            kGeoInfo.latitude = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            kGeoInfo.longitude = jSONObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
            // optInt returns 0 for a missing key and truncates a fractional number; for example,
            // 12.7 becomes 12.
            kGeoInfo.range = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            kGeoInfo.rate = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        KGeoInfo kGeoInfo = (KGeoInfo) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        // A coordinate of exactly 0.0 is left out of the JSON, so a point on the equator or the
        // prime meridian is not written.
        if (kGeoInfo.latitude != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kGeoInfo.latitude);
        }
        if (kGeoInfo.longitude != 0.0d) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kGeoInfo.longitude);
        }
        if (kGeoInfo.range != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kGeoInfo.range);
        }
        if (kGeoInfo.rate != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), kGeoInfo.rate);
        }
        return result;
    }
}
