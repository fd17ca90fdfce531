/*
 * Maps one IP entry of HttpDnsInfo, an address string and an integer weight, between the model and
 * a JSONObject. parseJson reads both keys, and toJson writes back only values that are non-empty
 * or non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class HttpDnsIpInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        HttpDnsInfo.IpInfo ipInfo = (HttpDnsInfo.IpInfo) jsonModel;
        if (jSONObject != null) {
            ipInfo.ip = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString turns a JSON null into the text "null" and a missing key into "", so this
            // check leaves the address empty in both cases.
            if (JSONObject.NULL.toString().equals(ipInfo.ip)) {
                ipInfo.ip = "";
            }
            ipInfo.weight = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        JSONObject result;
        HttpDnsInfo.IpInfo ipInfo = (HttpDnsInfo.IpInfo) jsonModel;
        if (jSONObject == null) {
            result = new JSONObject();
        } else {
            result = jSONObject;
        }
        if (ipInfo.ip != null && !ipInfo.ip.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), ipInfo.ip);
        }
        // A weight of 0, which is also what optInt gives for a missing key, is omitted, so it
        // round-trips as absent.
        if (ipInfo.weight != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), ipInfo.weight);
        }
        return result;
    }
}
