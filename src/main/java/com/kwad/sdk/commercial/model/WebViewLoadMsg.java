package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewLoadMsg extends JsonParsable {
    public String url;
    public int state;
    public String interval;
    public String failReason;
    public String costTime;
}
