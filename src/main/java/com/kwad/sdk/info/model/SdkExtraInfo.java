package com.kwad.sdk.info.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SdkExtraInfo extends JsonParsable {
    public int code;
    public String name;
    public String value;
    public String extra;
    public String extraValue;
    public String tag;
}
