package com.kwad.components.ad.feed.monitor;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class FeedErrorInfo extends JsonParsable {
    public long materialType;
    public long width;
    public long feedType;
    public long errorType;
}
