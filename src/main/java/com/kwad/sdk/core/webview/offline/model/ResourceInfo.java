package com.kwad.sdk.core.webview.offline.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** One entry of an offline package's manifest: where a URL's file lies, its MIME type, status and headers. */
public class ResourceInfo extends JsonParsable {
    public String host;
    public String filePath;
    public String mimeType;
    public int status;
    public ResponseHeaders responseHeaders = new ResponseHeaders();

    public static class ResponseHeaders extends JsonParsable {
        public String firstHeader;
        public String secondHeader;
        public String thirdHeader;
    }
}
