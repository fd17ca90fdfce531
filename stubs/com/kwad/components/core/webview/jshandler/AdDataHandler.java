// Stand-in for the outside ad SDK's ad-data bridge model: the ads a page is given.
package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.response.model.AdResultData;

public final class AdDataHandler {
    private AdDataHandler() {
    }

    public static class AdData extends JsonParsable {
        public final AdResultData adResultData;

        public AdData(AdResultData adResultData) {
            this.adResultData = adResultData;
        }
    }
}
