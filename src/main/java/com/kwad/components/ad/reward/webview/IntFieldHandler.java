/*
 * Extracts one integer field from a JS call's JSON and passes it to the IntListener given at
 * construction. Calls that arrive with no listener, or after onDestroy, are ignored, and the
 * bridge callback is never answered.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class IntFieldHandler implements BridgeHandler {
    @Nullable
    private IntListener listener;

    public IntFieldHandler(@Nullable IntListener intListener) {
        this.listener = intListener;
    }

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        if (this.listener != null) {
            // optInt yields 0 when the field is missing or not numeric. Malformed JSON is caught
            // and also leaves 0, so in either case the listener is called with 0 rather than
            // skipped.
            int value = 0;
            try {
                value = new JSONObject(data).optInt(StringDecoder.decode("", ""));
            } catch (JSONException e) {
                e.printStackTrace();
            }
            this.listener.onInt(value);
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

    public interface IntListener {
        void onInt(int value);
    }
}
