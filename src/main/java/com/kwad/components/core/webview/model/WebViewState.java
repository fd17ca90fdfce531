package com.kwad.components.core.webview.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewState extends JsonParsable {
    public String stateName;
    public String stateMessage;
    public int stateCode;
    public String extraInfo;
}
