package com.kwad.sdk.commercial.report;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportStatusInfo extends JsonParsable {
    public int status;
    public int code;
    public String message;
    public String detail;
    public int extraCode;
}
