package com.kwad.sdk.core.scene;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class URLPackage extends JsonParsable {
    public int page;
    public String identity;
}
