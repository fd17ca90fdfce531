package com.kwad.sdk.commercial;

import com.kwad.sdk.core.response.model.AdTemplate;

/** The ad a report is about: its style, position and request id. */
public class ReportParams {
    public int adStyle;
    public long posId;
    public long llsid;

    public static ReportParams fromAdTemplate(AdTemplate adTemplate) {
        ReportParams params = new ReportParams();
        if (adTemplate != null) {
            params.adStyle = adTemplate.adStyle;
            params.posId = adTemplate.posId;
            params.llsid = adTemplate.llsid;
        }
        return params;
    }

    public static ReportParams fromAdStyle(int adStyle) {
        ReportParams params = new ReportParams();
        params.adStyle = adStyle;
        return params;
    }

    /** The SDK's error code as the report carries it. */
    public static int toErrorCode(int errorCode) {
        return errorCode;
    }
}
