package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsTypeHandler extends JsonParsable {
    public static class JsTypeInfo extends JsonParsable {
        public int type;
        public int value;
    }
}
