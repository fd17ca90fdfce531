package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class RequestModelInfo extends JsonParsable {
    public String name;
    public String content;
    public int type;
    public int count;
}
