/*
 * Maps a ReportInfo to and from a JSONObject field by field: three long ids, template id and
 * version strings, an error code and message, and several integer type codes. parseJson and toJson
 * cast the model and call private helpers that read and write the fields in the same order.
 * Parsing leaves the model untouched when the JSON is null. Serializing creates a new object when
 * none is given; otherwise it adds to the caller's object and returns that same instance.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseReportInfo((ReportInfo)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toReportInfoJson((ReportInfo)jsonModel, jsonObject);
    }

    private static void parseReportInfo(ReportInfo reportInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return;
        // Missing or unparseable keys fall back to 0 through optLong and optInt, so after parsing
        // an absent id and a zero id look the same.
        reportInfo.creativeId = jsonObject.optLong(f4.a_2.a("", ""));
        reportInfo.llsid = jsonObject.optLong(f4.a_2.a("", ""));
        reportInfo.posId = jsonObject.optLong(f4.a_2.a("", ""));
        reportInfo.templateId = jsonObject.optString(f4.a_2.a("", ""));
        // JSON null reads back as the text "null"; this string field and the other two are reset
        // to "" so callers never see that literal.
        if (JSONObject.NULL.toString().equals(reportInfo.templateId))
            reportInfo.templateId = "";
        reportInfo.templateVersion = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.templateVersion))
            reportInfo.templateVersion = "";
        reportInfo.tkPublishType = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.errorCode = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.errorMsg = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportInfo.errorMsg))
            reportInfo.errorMsg = "";
        reportInfo.campaignType = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.ocpcActionType = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.industryFirstLevelId = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.adOperationType = jsonObject.optInt(f4.a_2.a("", ""));
        reportInfo.webUriSourceType = jsonObject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toReportInfoJson(ReportInfo reportInfo, JSONObject jsonObject)
    {
        String s = null;
        if (jsonObject == null)
            jsonObject = new JSONObject();
        // Each field is written only when it differs from its parse default of 0 or an empty
        // string. A freshly defaulted ReportInfo therefore yields an empty object, and parsing
        // that object restores the same defaults.
        if (reportInfo.creativeId != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.creativeId);
        if (reportInfo.llsid != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.llsid);
        if (reportInfo.posId != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.posId);
        s = reportInfo.templateId;
        // A null string and an empty one are both skipped, so a templateId of "" and one never set
        // produce the same output: no key at all.
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.templateId);
        s = reportInfo.templateVersion;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.templateVersion);
        if (reportInfo.tkPublishType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.tkPublishType);
        if (reportInfo.errorCode != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.errorCode);
        s = reportInfo.errorMsg;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.errorMsg);
        if (reportInfo.campaignType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.campaignType);
        if (reportInfo.ocpcActionType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.ocpcActionType);
        if (reportInfo.industryFirstLevelId != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.industryFirstLevelId);
        if (reportInfo.adOperationType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.adOperationType);
        if (reportInfo.webUriSourceType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), reportInfo.webUriSourceType);
        return jsonObject;
    }
}
