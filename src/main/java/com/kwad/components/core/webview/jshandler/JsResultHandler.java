package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.webview.data.model.WebViewDataModel;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsResultHandler extends JsonParsable {
    public static class JsHandlerResult extends JsonParsable {
        public boolean success;
        public String message;
        public int code;
        public WebViewDataModel data;
    }
}
