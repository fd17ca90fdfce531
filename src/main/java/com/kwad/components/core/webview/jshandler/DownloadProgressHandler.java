package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class DownloadProgressHandler extends JsonParsable {
    public static class JsHandlerProgressModel extends JsonParsable {
        public double progress;
        public int status;
        public long totalBytes;
    }
    public static class JsHandlerStringModel extends JsonParsable {
        public String value;
    }
}
