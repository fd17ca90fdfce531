package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsStatusHandler extends JsonParsable {
    public static class JsHandlerStatusModel extends JsonParsable {
        public int status;
    }
    public static class JsStatus extends JsonParsable {
        public int status;
    }
    public static class JsStatusModel extends JsonParsable {
        public int status;
    }
}
