/*
 * Converts a ReportStatusInfo, which holds a status, code, message, detail and extra code, to and
 * from JSON via the JsonConverter interface. The overrides cast the model and delegate to static
 * helpers. Reading applies the opt* defaults, and writing skips 0 integers and empty or null
 * strings, so a round trip reproduces the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.ReportStatusInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ReportStatusInfoJsonParser implements JsonConverter {

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((ReportStatusInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((ReportStatusInfo) jsonModel, jSONObject);
    }

    private static void readFromJson(ReportStatusInfo reportStatusInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // A missing status or code reads as 0, the same value the writer omits, so a 0 cannot
            // be told apart from an absent key.
            reportStatusInfo.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            reportStatusInfo.code = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            reportStatusInfo.message = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // Maps the text "null" that optString returns for a JSON null to "", here and for
            // detail below.
            if (JSONObject.NULL.toString().equals(reportStatusInfo.message)) {
                reportStatusInfo.message = "";
            }
            reportStatusInfo.detail = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(reportStatusInfo.detail)) {
                reportStatusInfo.detail = "";
            }
            reportStatusInfo.extraCode = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    /**
     * Adds to the passed object or to a new one and returns it. When every field is at its
     * default, the result has none of these keys.
     */
    private static JSONObject writeToJson(ReportStatusInfo reportStatusInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (reportStatusInfo.status != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), reportStatusInfo.status);
        }
        if (reportStatusInfo.code != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), reportStatusInfo.code);
        }
        // Message and detail are left out when null or empty, and reading turns the missing key
        // back into "".
        if (!(reportStatusInfo.message == null || reportStatusInfo.message.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), reportStatusInfo.message);
        }
        if (!(reportStatusInfo.detail == null || reportStatusInfo.detail.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), reportStatusInfo.detail);
        }
        if (reportStatusInfo.extraCode != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), reportStatusInfo.extraCode);
        }
        return jSONObject;
    }
}
