/*
 * sendName pushes a new NamePayload to the JS side through the inherited callJs, under the key
 * that getKey returns.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.ksad.json.annotation.KsJson;
import com.kwad.components.core.webview.tachikoma.handler.AppContext;
import com.kwad.sdk.core.response.base.JsonParsable;

import keyholder.StringDecoder;

public final class NameHandler extends AppContext {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendName() {
        callJs(new NamePayload());
    }

    @KsJson
    public static class NamePayload extends JsonParsable {
        /**
         * Initialised per instance, so each sendName call decodes the string again.
         */
        public String name = StringDecoder.decode("", "");
    }
}
