// Stand-in for the outside ad SDK's JS bridge state: the ad the page is showing.
package com.kwad.sdk.core.webview;

import com.kwad.sdk.core.response.model.AdTemplate;

public class JsBridgeContext {
    public AdTemplate mAdTemplate;
}
