package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CommercialExtraInfo extends JsonParsable {
    public String primaryExtra;
    public String secondaryExtra;
}
