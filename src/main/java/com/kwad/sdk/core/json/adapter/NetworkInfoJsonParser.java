/*
 * Converts a NetworkInfo3 to and from a JSONObject. The record holds many long and int counters
 * plus an error message and a request URL. fromJson and toJson cast the generic JsonModel and hand
 * it to a private static reader or writer. Both visit the same fields in the same order, and every
 * key is taken from KeyHolder.StringDecoder.lookup. The reader turns absent or unreadable values
 * into 0 or an empty string. The writer omits exactly those defaults, so the JSON only carries
 * fields that were set to something else.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.network.NetworkInfo3;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class NetworkInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        // A model of any other type fails here with ClassCastException before any field is
        // touched.
        readNetworkInfo((NetworkInfo3) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeNetworkInfo((NetworkInfo3) model, json);
    }

    /**
     * Every field is assigned in turn, so a key missing from json overwrites whatever the model
     * held before with 0 or an empty string rather than keeping the old value.
     */
    private static void readNetworkInfo(NetworkInfo3 networkInfo3, JSONObject json) {
        // A null json leaves the model untouched instead of resetting its fields.
        if (json != null) {
            // optLong returns 0 when the key is missing or its value cannot be read as a number; a
            // numeric string such as "42" is parsed to 42.
            networkInfo3.requestStartTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestEndTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.totalCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            // The int fields use optInt, which likewise yields 0 for a missing or non-numeric
            // value.
            networkInfo3.retryCount = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.dnsStartTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.dnsCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.connectStartTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.connectCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.tlsStartTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.tlsCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestHeaderCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestBodyCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.responseStartTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.responseHeaderCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.responseBodyCost = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestSize = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.responseSize = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.httpCode = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.errorMessage = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // Example: a json entry holding JSON null makes optString return "null", which this
            // check replaces with an empty string.
            if (JSONObject.NULL.toString().equals(networkInfo3.errorMessage)) {
                networkInfo3.errorMessage = "";
            }
            networkInfo3.errorCode = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.result = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.waitingTime = json.optLong(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestUrl = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // Same null-text mapping as for errorMessage, so requestUrl is never left as the
            // literal "null" produced by a JSON null.
            if (JSONObject.NULL.toString().equals(networkInfo3.requestUrl)) {
                networkInfo3.requestUrl = "";
            }
            networkInfo3.protocolType = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.networkType = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.requestType = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
            networkInfo3.cacheHit = json.optInt(KeyHolder.StringDecoder.lookup("", ""));
        }
    }

    /**
     * Writes fields in the same order the reader visits them and adds them to the supplied object
     * rather than to a fresh copy.
     */
    private static JSONObject writeNetworkInfo(NetworkInfo3 networkInfo3, JSONObject json) {
        // A null target is replaced by a new object, so the caller must use the returned
        // reference.
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when nonzero, because the reader maps an absent key
        // to 0 anyway; for example, retryCount 0 produces no entry yet reads back as 0.
        if (networkInfo3.requestStartTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestStartTime);
        }
        if (networkInfo3.requestEndTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestEndTime);
        }
        if (networkInfo3.totalCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.totalCost);
        }
        if (networkInfo3.retryCount != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.retryCount);
        }
        if (networkInfo3.dnsStartTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.dnsStartTime);
        }
        if (networkInfo3.dnsCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.dnsCost);
        }
        if (networkInfo3.connectStartTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.connectStartTime);
        }
        if (networkInfo3.connectCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.connectCost);
        }
        if (networkInfo3.tlsStartTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.tlsStartTime);
        }
        if (networkInfo3.tlsCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.tlsCost);
        }
        if (networkInfo3.requestHeaderCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestHeaderCost);
        }
        if (networkInfo3.requestBodyCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestBodyCost);
        }
        if (networkInfo3.responseStartTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.responseStartTime);
        }
        if (networkInfo3.responseHeaderCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.responseHeaderCost);
        }
        if (networkInfo3.responseBodyCost != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.responseBodyCost);
        }
        if (networkInfo3.requestSize != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestSize);
        }
        if (networkInfo3.responseSize != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.responseSize);
        }
        if (networkInfo3.httpCode != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.httpCode);
        }
        // Null and empty strings are both skipped and both read back as an empty string, so a null
        // errorMessage becomes "" after a round trip.
        if (!(networkInfo3.errorMessage == null || networkInfo3.errorMessage.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.errorMessage);
        }
        if (networkInfo3.errorCode != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.errorCode);
        }
        if (networkInfo3.result != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.result);
        }
        if (networkInfo3.waitingTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.waitingTime);
        }
        if (!(networkInfo3.requestUrl == null || networkInfo3.requestUrl.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestUrl);
        }
        if (networkInfo3.protocolType != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.protocolType);
        }
        if (networkInfo3.networkType != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.networkType);
        }
        if (networkInfo3.requestType != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.requestType);
        }
        if (networkInfo3.cacheHit != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), networkInfo3.cacheHit);
        }
        // When a non-null object was passed in, that same object is returned, now holding the
        // added entries.
        return json;
    }
}
