package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class KeyValueHandler extends JsonParsable {
    public static class KeyValue extends JsonParsable {
        public String key;
        public String value;
    }
}
