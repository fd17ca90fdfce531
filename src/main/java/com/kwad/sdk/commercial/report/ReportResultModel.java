package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportResultModel extends JsonParsable {
    public int status;
    public int resultCode;
    public String url;
    public String requestId;
    public String errorMessage;
}
