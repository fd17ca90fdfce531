package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebResultHandler extends JsonParsable {
    public static class WebResult extends JsonParsable {
        public int status;
        public int errorCode;
        public String errorMsg;
    }
}
