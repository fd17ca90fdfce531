package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebCloseStatus extends JsonParsable {
    public boolean interactSuccess;
    public int closeType;
}
