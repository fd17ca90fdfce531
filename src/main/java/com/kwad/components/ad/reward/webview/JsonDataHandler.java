/*
 * Parses a JS call's JSON into a TkComponentInfo and passes it to the DataListener. The listener
 * is set through setListener and cleared by onDestroy. With no listener, the data is still parsed
 * and then dropped. The bridge callback is never answered.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.kwad.components.core.webview.tachikoma.model.TkComponentInfo;
import com.kwad.sdk.core.webview.bridge.BridgeCallback;
import com.kwad.sdk.core.webview.bridge.BridgeHandler;

import keyholder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDataHandler implements BridgeHandler {
    private DataListener listener;

    @Override
    public final void handleJsCall(String data, @NonNull BridgeCallback callback) {
        TkComponentInfo tkComponentInfo = new TkComponentInfo();
        // The listener is reached only after parseJson succeeds, so invalid JSON ends here with a
        // printed stack trace and no listener call. Only JSONException is caught, so other
        // exceptions from parseJson or from the listener pass to the caller.
        try {
            tkComponentInfo.parseJson(new JSONObject(data));
            DataListener dataListener = this.listener;
            if (dataListener != null) {
                dataListener.onParsed(tkComponentInfo);
            }
        } catch (JSONException e) {
            e.printStackTrace();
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

    public final void setListener(@Nullable DataListener dataListener) {
        this.listener = dataListener;
    }

    public interface DataListener {
        void onParsed(@NonNull TkComponentInfo tkComponentInfo);
    }
}
