package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class StatusHandler extends JsonParsable {
    public static class IdStatus extends JsonParsable {
        public int id;
        public int status;
    }
    public static class StatusResult extends JsonParsable {
        public int status;
        public String errorMsg;
    }
}
