/*
 * One-way sender: sendData passes a TkResultInfo unchanged to the inherited callJs, under the key
 * that getKey returns.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.tachikoma.handler.AppContext;
import com.kwad.components.core.webview.tachikoma.model.TkResultInfo;

import keyholder.StringDecoder;

public final class ResultSendHandler extends AppContext {

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }

    public final void sendData(TkResultInfo resultInfo) {
        super.callJs(resultInfo);
    }
}
