// Stand-in for the outside ad SDK's push handler: keeps the page's callback from its call and pushes models to it.
package com.kwad.components.core.webview.tachikoma.handler;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

public abstract class AppContext implements BridgeHandler {
    private BridgeCallback callback;

    @Override
    public void handleJsCall(String data, BridgeCallback callback) {
        this.callback = callback;
    }

    public void callJs(JsonModel data) {
        if (callback != null) {
            callback.onSuccess(data);
        }
    }

    @Override
    public void onDestroy() {
        callback = null;
    }
}
