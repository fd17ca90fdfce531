package com.kwad.sdk.core.report;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportInfo extends JsonParsable {
    public long llsid;
    public long creativeId;
    public int score;
    public int rank;
    public String source;
}
