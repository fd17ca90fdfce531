package com.kwad.components.core.webview.handler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class DownloadHandler extends JsonParsable {
    public static class DownloadStatus extends JsonParsable {
        public int status;
        public int progress;
    }
}
