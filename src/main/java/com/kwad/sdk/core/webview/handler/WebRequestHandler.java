package com.kwad.sdk.core.webview.handler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebRequestHandler extends JsonParsable {
    public static class WebViewRequest extends JsonParsable {
        public String url;
        public String method;
        public String params;
    }
}
