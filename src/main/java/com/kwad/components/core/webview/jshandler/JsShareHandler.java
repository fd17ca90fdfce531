package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsShareHandler extends JsonParsable {
    public static class JsShareParamInfo extends JsonParsable {
        public int shareType;
    }
}
