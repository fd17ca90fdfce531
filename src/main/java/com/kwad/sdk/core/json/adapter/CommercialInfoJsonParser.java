package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.ReportInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class CommercialInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        parseReportInfo((ReportInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return toReportInfoJson((ReportInfo)jsonmodel, jsonobject);
    }

    private static void parseReportInfo(ReportInfo reportinfo, JSONObject jsonobject)
    {
        if (jsonobject == null)
            return;
        reportinfo.creativeId = jsonobject.optLong(f4.a_2.a("", ""));
        reportinfo.llsid = jsonobject.optLong(f4.a_2.a("", ""));
        reportinfo.posId = jsonobject.optLong(f4.a_2.a("", ""));
        reportinfo.templateId = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportinfo.templateId))
            reportinfo.templateId = "";
        reportinfo.templateVersion = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportinfo.templateVersion))
            reportinfo.templateVersion = "";
        reportinfo.tkPublishType = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.errorCode = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.errorMsg = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportinfo.errorMsg))
            reportinfo.errorMsg = "";
        reportinfo.campaignType = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.ocpcActionType = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.industryFirstLevelId = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.adOperationType = jsonobject.optInt(f4.a_2.a("", ""));
        reportinfo.webUriSourceType = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toReportInfoJson(ReportInfo reportinfo, JSONObject jsonobject)
    {
        String s = null;
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (reportinfo.creativeId != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.creativeId);
        if (reportinfo.llsid != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.llsid);
        if (reportinfo.posId != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.posId);
        s = reportinfo.templateId;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.templateId);
        s = reportinfo.templateVersion;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.templateVersion);
        if (reportinfo.tkPublishType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.tkPublishType);
        if (reportinfo.errorCode != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.errorCode);
        s = reportinfo.errorMsg;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.errorMsg);
        if (reportinfo.campaignType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.campaignType);
        if (reportinfo.ocpcActionType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.ocpcActionType);
        if (reportinfo.industryFirstLevelId != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.industryFirstLevelId);
        if (reportinfo.adOperationType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.adOperationType);
        if (reportinfo.webUriSourceType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), reportinfo.webUriSourceType);
        return jsonobject;
    }
}
