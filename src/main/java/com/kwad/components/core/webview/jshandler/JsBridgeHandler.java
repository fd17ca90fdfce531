package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class JsBridgeHandler extends JsonParsable {
    public static class JsHandlerParams extends JsonParsable {
        public String adTemplate;
        public String impInfo;
        public String jsListenerInfo;
    }
    public static class JsHandlerResult extends JsonParsable {
        public int errorCode;
        public int detailCode;
        public long costTime;
        public boolean finished;
    }
}
