/*
 * One-way sender: sendData passes a TachikomaInfo3 unchanged to the inherited callJs, under the
 * key that getKey returns.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.AppContext;
import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo3;

import keyholder.StringDecoder;

public final class ModelSendHandler extends AppContext {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendData(TachikomaInfo3 tachikomaInfo3) {
        super.callJs(tachikomaInfo3);
    }
}
