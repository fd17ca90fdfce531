/*
 * Turns every JS call under its key into one onTriggered callback, ignoring the call's data and
 * never answering the bridge callback. setListener attaches the receiver and onDestroy drops it,
 * after which calls do nothing.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

public final class ActionHandler implements BridgeHandler {
    @Nullable
    private ActionListener2 listener;

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        // The field is read once into a local, so the null check and the call use the same
        // reference.
        ActionListener2 listener = this.listener;
        if (listener != null) {
            listener.onTriggered();
        }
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

    public final void setListener(@Nullable ActionListener2 listener) {
        this.listener = listener;
    }

    public interface ActionListener2 {
        void onTriggered();
    }
}
