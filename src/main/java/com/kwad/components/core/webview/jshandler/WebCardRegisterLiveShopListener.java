package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebCardRegisterLiveShopListener extends JsonParsable {
    public static class AdLiveItemShopInfo extends JsonParsable {
        public int status;
        public String title;
        public String url;
        public String price;
    }
}
