package com.kwad.sdk.core.webview.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewResponseInfo extends JsonParsable {
    public int status;
    public String contentEncoding;
    public String detail;
    public String extra;
    public com.kwad.sdk.core.webview.data.model.TextFieldsModel fields;
}
