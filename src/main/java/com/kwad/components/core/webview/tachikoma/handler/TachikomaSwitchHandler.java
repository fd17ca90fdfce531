package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TachikomaSwitchHandler extends JsonParsable {
    public static class TachikomaSwitchModel extends JsonParsable {
        public boolean enabled;
        public int retryCount;
    }
}
