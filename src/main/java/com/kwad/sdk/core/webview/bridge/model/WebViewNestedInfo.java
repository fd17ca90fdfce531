package com.kwad.sdk.core.webview.bridge.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewNestedInfo extends JsonParsable {
    public double x;
    public double y;
    public int width;
    public int height;
}
