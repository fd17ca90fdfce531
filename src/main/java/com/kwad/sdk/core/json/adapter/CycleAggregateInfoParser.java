/*
 * Converts a CycleAggregateInfo to and from a JSONObject through three icon URL strings. parseJson
 * and toJson cast the JsonModel and delegate to readFields or writeFields. Both use matching keys
 * from KeyLookup.StringDecoder.decode. Reading maps absent or JSON-null values to empty strings,
 * and writing omits empty strings, so round trips keep each value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo.CycleAggregateInfo;

import org.json.JSONObject;

public final class CycleAggregateInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" when the key is missing. It returns the text "null" for a JSON
        // null, which is reset to "" here.
        cycleAggregateInfo.cutIconUrl = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.cutIconUrl)) {
            cycleAggregateInfo.cutIconUrl = "";
        }
        cycleAggregateInfo.refreshIconUrl = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.refreshIconUrl)) {
            cycleAggregateInfo.refreshIconUrl = "";
        }
        cycleAggregateInfo.convertIconUrl = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(cycleAggregateInfo.convertIconUrl)) {
            cycleAggregateInfo.convertIconUrl = "";
        }
    }

    private static JSONObject writeFields(CycleAggregateInfo cycleAggregateInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A null or empty URL writes no key. Parsing the result then sets that URL to "", not
        // null.
        if (cycleAggregateInfo.cutIconUrl != null && !cycleAggregateInfo.cutIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cycleAggregateInfo.cutIconUrl);
        }
        if (cycleAggregateInfo.refreshIconUrl != null && !cycleAggregateInfo.refreshIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cycleAggregateInfo.refreshIconUrl);
        }
        if (cycleAggregateInfo.convertIconUrl != null && !cycleAggregateInfo.convertIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cycleAggregateInfo.convertIconUrl);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((CycleAggregateInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((CycleAggregateInfo) component, json);
    }
}
