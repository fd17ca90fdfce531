package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class PageInfo extends JsonParsable {
    public int pageType;
}
