package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ThreadLimitConfig extends JsonParsable {
    public int maxCount;
    public int limit;
    public long interval;
}
