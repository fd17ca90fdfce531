package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.response.model.AdTemplate;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportInfo extends JsonParsable {
    public long creativeId;
    public long llsid;
    public long posId;
    public String templateId;
    public String templateVersion;
    public int tkPublishType;
    public int errorCode;
    public String errorMsg;
    public int campaignType;
    public int ocpcActionType;
    public int industryFirstLevelId;
    public int adOperationType;
    public int webUriSourceType;
    public int status;
    public String url;
    public String title;
    public String subtitle;

    /** Copies the ad's ids into the report. */
    public ReportInfo setAdTemplate(AdTemplate adTemplate) {
        if (adTemplate != null) {
            this.posId = adTemplate.posId;
            this.llsid = adTemplate.llsid;
        }
        return this;
    }

    public ReportInfo setErrorCode(int errorCode) {
        this.errorCode = errorCode;
        return this;
    }

    public ReportInfo setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
        return this;
    }
}
