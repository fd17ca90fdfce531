package com.kwad.sdk.utils.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CounterInfo extends JsonParsable {
    public int primaryCount;
    public int secondaryCount;
    public int tertiaryCount;
}
