/*
 * Reads a boolean flag from a JS call and delivers it on the UI thread through onResult, which
 * subclasses override because the base version does nothing. The payload is parsed into FlagResult
 * inside the posted task, and the bridge callback is never answered.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;
import com.kwad.sdk.utils.AsyncTask2;
import com.kwad.sdk.utils.ThrowableUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public class FlagHandler implements BridgeHandler {
    @Override
    public final void handleJsCall(@NonNull final String data, @NonNull BridgeCallback callback) {
        // handleJsCall returns before any parsing; both the parse and onResult run later on the UI
        // thread.
        ThrowableUtils.postOnUiThread(new AsyncTask2() {
            @Override
            public final void doTask() {
                // Starts as false, so a payload that fails to parse still reaches onResult as
                // false instead of being dropped; the catch covers any Exception, not only JSON
                // errors.
                boolean enabled = false;
                try {
                    FlagResult flagResult = new FlagResult();
                    flagResult.parseJson(new JSONObject(data));
                    enabled = flagResult.enabled;
                } catch (Exception ignored) {
                }
                FlagHandler.this.onResult(enabled);
            }
        });
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public void onResult(boolean enabled) {
    }

    @Override
    public final void onDestroy() {
    }

    @KsJson
    public static class FlagResult extends JsonParsable {
        public boolean enabled;
    }
}
