/*
 * Converts a ReportInfo to and from a JSONObject. parseJson and toJson cast the JsonModel they
 * receive and pass it to readFields or writeFields, which use the same keys from
 * KeyLookup.StringDecoder.decode. Reading fills status, url, title and subtitle with org.json
 * defaults when keys are absent. Writing leaves out every field still at its default, so a written
 * object reads back to the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class CommercialInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    /**
     * Returns with the fields unchanged when json is null. A missing key yields 0 or an empty
     * string. A JSON null comes back from optString as the text "null", and the checks below turn
     * it into an empty string.
     */
    private static void readFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        reportInfo.status = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        reportInfo.url = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.url)) {
            reportInfo.url = "";
        }
        reportInfo.title = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.title)) {
            reportInfo.title = "";
        }
        reportInfo.subtitle = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.subtitle)) {
            reportInfo.subtitle = "";
        }
    }

    /**
     * Adds keys to the caller's object and returns it, or to a new object when json is null. Zero
     * status and null or empty strings are skipped, so status 0 writes no key and reads back as 0
     * through optInt.
     */
    private static JSONObject writeFields(ReportInfo reportInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (reportInfo.status != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), reportInfo.status);
        }
        if (reportInfo.url != null && !reportInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), reportInfo.url);
        }
        if (reportInfo.title != null && !reportInfo.title.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), reportInfo.title);
        }
        if (reportInfo.subtitle != null && !reportInfo.subtitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), reportInfo.subtitle);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((ReportInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((ReportInfo) component, json);
    }
}
