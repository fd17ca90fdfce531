package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TkBaseHandler extends JsonParsable {
    public static class TkBaseInfo extends JsonParsable {
        public int tkType;
    }
}
