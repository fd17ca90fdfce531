package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsContentHandler extends JsonParsable {
    public static class JsContent extends JsonParsable {
        public String content;
    }
}
