/*
 * Turns every JS call under its key into a call to handleEvent, ignoring the data and never
 * answering the bridge callback. The base handleEvent does nothing, so subclasses supply the
 * behaviour.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

public class SecondaryEventHandler implements BridgeHandler {
    private Listener listener;

    /**
     * handleJsCall is final, so overriding this hook is the only way for a subclass to react to
     * the call.
     */
    public void handleEvent() {
    }

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        handleEvent();
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
        this.listener = null;
    }

    public interface Listener {
    }
}
