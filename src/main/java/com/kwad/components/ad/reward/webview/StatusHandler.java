/*
 * Sends a boolean status to the JS side as an integer. sendStatus puts 1 for true or 0 for false
 * into a new StatusPayload and passes it to the inherited callJs.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.AppContext;
import com.kwad.sdk.core.response.base.JsonParsable;

import keyholder.StringDecoder;

public final class StatusHandler extends AppContext {
    public final void sendStatus(boolean status) {
        StatusPayload statusPayload = new StatusPayload();
        // Stored as an int rather than a boolean, so the JS side receives 1 or 0.
        statusPayload.status = status ? 1 : 0;
        callJs(statusPayload);
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    @KsJson
    public static class StatusPayload extends JsonParsable {
        public int status;
    }
}
