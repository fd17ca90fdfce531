package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewPackageHandler extends JsonParsable {
    public static class DownloadStatusInfo extends JsonParsable {
        public int status;
        public int progress;
    }
    public static class WebViewPackageInfo extends JsonParsable {
        public String url;
        public String packageName;
    }
}
