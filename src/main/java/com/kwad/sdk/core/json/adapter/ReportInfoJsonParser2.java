/*
 * Converts the reportType string of a ReportInfo2 to and from JSON; parseJson and toJson cast the
 * model and call static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo2;

import org.json.JSONObject;

public final class ReportInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readReportInfo((ReportInfo2) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeReportInfo((ReportInfo2) model, json);
    }

    private static void readReportInfo(ReportInfo2 reportInfo2, JSONObject json) {
        if (json != null) {
            reportInfo2.reportType = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // The text "null" is mapped to "", the value an absent key also gives.
            if (JSONObject.NULL.toString().equals(reportInfo2.reportType)) {
                reportInfo2.reportType = "";
            }
        }
    }

    private static JSONObject writeReportInfo(ReportInfo2 reportInfo2, JSONObject json) {
        // A null target is replaced by a new object, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        String reportType = reportInfo2.reportType;
        // A null or empty reportType adds no key, so a reader sees the same "" it started from.
        if (reportType != null && !reportType.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), reportInfo2.reportType);
        }
        return json;
    }
}
