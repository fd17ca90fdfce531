package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebPageInfo extends JsonParsable {
    public String url;
    public String title;
    public String params;
}
