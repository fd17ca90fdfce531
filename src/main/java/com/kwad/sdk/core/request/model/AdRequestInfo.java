package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdRequestInfo extends JsonParsable {
    public int adStyle;
    public int taskType;
    public int count;
    public long timestamp;
}
