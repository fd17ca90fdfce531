/*
 * Reads and writes a ReportRecords.ReportTimeInfo, a long lastTime and an int count, as JSON under
 * the JsonConverter contract. parseJson casts the model and fills both fields, using 0 for absent
 * keys. toJson adds only the non-zero fields to the given or a new JSONObject and returns it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.local.ReportRecords;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class ReportTimeParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // Passing a model that is not a ReportTimeInfo throws ClassCastException here, before any
        // field is read.
        readFields((ReportRecords.ReportTimeInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((ReportRecords.ReportTimeInfo) jsonModel, jSONObject);
    }

    private static void readFields(ReportRecords.ReportTimeInfo reportTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        reportTimeInfo.lastTime = jSONObject.optLong(StringDecoder.decode("", ""));
        reportTimeInfo.count = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(ReportRecords.ReportTimeInfo reportTimeInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Example: lastTime 1000 and count 0 add only the lastTime key, and a later parse reads
        // count back as 0.
        if (reportTimeInfo.lastTime != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTimeInfo.lastTime);
        }
        if (reportTimeInfo.count != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportTimeInfo.count);
        }
        return jSONObject;
    }
}
