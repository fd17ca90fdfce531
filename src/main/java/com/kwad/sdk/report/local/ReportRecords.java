package com.kwad.sdk.report.local;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ReportRecords extends JsonParsable {
    public static class ReportTimeInfo extends JsonParsable {
        public long lastTime;
        public int count;
    }
}
