package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportInfo2 extends JsonParsable {
    public String reportType;
}
