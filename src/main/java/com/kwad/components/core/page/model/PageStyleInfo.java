package com.kwad.components.core.page.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class PageStyleInfo extends JsonParsable {
    public int adStyle;
    public int pageStyle;
}
