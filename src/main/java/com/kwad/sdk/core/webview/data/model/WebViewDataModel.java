package com.kwad.sdk.core.webview.data.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewDataModel extends JsonParsable {
    public int type;
    public String name;
    public com.kwad.sdk.core.webview.bridge.model.WebViewNestedInfo nestedInfo;
}
