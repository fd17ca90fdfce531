/*
 * Parses a JS call's JSON into a TachikomaFlagsModel and passes it to the PayloadListener set
 * through setListener; onDestroy clears the listener. The bridge callback is never answered.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagsModel;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class PayloadHandler implements BridgeHandler {
    @Nullable
    private PayloadListener listener;

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        // The listener is checked before parsing, so with no listener the data is not parsed at
        // all.
        if (this.listener != null) {
            TachikomaFlagsModel tachikomaFlagsModel = new TachikomaFlagsModel();
            // Invalid JSON skips the listener and prints a stack trace. Only JSONException is
            // caught, so other failures inside parseJson or onPayload pass to the caller.
            try {
                tachikomaFlagsModel.parseJson(new JSONObject(data));
                this.listener.onPayload(tachikomaFlagsModel);
            } catch (JSONException e) {
                e.printStackTrace();
            }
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

    public final void setListener(@Nullable PayloadListener payloadListener) {
        this.listener = payloadListener;
    }

    public interface PayloadListener {
        void onPayload(@NonNull TachikomaFlagsModel tachikomaFlagsModel);
    }
}
