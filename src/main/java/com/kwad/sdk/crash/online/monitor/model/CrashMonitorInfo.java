package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CrashMonitorInfo extends JsonParsable {
    public CrashMonitorDetail detail;
}
