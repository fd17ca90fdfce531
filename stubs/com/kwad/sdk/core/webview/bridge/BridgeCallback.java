// Stand-in for the outside ad SDK's JS bridge: the page's answer channel for one call.
package com.kwad.sdk.core.webview.bridge;

import com.kwad.sdk.core.JsonModel;

public interface BridgeCallback {
    void onSuccess(JsonModel data);
}
