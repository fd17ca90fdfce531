package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsAdHandler extends JsonParsable {
    public static class JsAdParams extends JsonParsable {
        public long creativeId;
        public int adStyle;
    }
}
