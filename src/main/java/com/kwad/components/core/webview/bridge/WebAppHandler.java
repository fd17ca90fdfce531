package com.kwad.components.core.webview.bridge;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebAppHandler extends JsonParsable {
    public static class WebViewAppInfo extends JsonParsable {
        public String url;
        public String packageName;
    }
}
