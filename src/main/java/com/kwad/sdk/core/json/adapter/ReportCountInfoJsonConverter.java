/*
 * Converts a report count model, holding a report count and a fail count, to and from JSON through
 * the shared converter interface. The overrides cast and delegate to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class ReportCountInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((ReportData.ReportCountInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((ReportData.ReportCountInfo) jsonModel, jsonObject);
    }

    /**
     * Null JSON leaves the counts unchanged; otherwise optInt gives 0 for a missing or non-numeric
     * key.
     */
    private static void parseJson(ReportData.ReportCountInfo reportCountInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        reportCountInfo.reportCount = jsonObject.optInt(StringDecoder.decode("", ""));
        reportCountInfo.failCount = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * Counts of 0 are left out, and parse turns the absent key back into 0. For example,
     * reportCount 3 and failCount 0 write one key and read back as 3 and 0.
     */
    private static JSONObject toJson(ReportData.ReportCountInfo reportCountInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (reportCountInfo.reportCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportCountInfo.reportCount);
        }
        if (reportCountInfo.failCount != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), reportCountInfo.failCount);
        }
        return jsonObject;
    }
}
