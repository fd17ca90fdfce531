/*
 * Answers every JS call with the same integer fixed at construction, wrapped in a TachikomaInfo2
 * and passed to callback.onSuccess. The incoming data is ignored, and onDestroy keeps the value,
 * so later calls still get the same answer.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

public final class IntResponseHandler implements BridgeHandler {
    private int value;

    public IntResponseHandler(int value) {
        this.value = value;
    }

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        // A new object is built for each call, so each response is a separate instance.
        TachikomaInfo2 tachikomaInfo2 = new TachikomaInfo2();
        tachikomaInfo2.value = this.value;
        callback.onSuccess(tachikomaInfo2);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @Override
    public final void onDestroy() {
    }
}
