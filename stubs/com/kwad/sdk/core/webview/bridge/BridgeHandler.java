// Stand-in for the outside ad SDK's JS bridge: a handler the web page calls by its key.
package com.kwad.sdk.core.webview.bridge;

public interface BridgeHandler {
    String getKey();

    void handleJsCall(String data, BridgeCallback callback);

    void onDestroy();
}
