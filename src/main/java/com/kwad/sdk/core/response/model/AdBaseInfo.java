package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdBaseInfo extends JsonParsable {
    public long posId;
    public int adType;
    public boolean enabled;
    public long timestamp;
    public int pageType;
    public int duration;
}
