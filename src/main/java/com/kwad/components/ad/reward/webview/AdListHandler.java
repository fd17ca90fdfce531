/*
 * Pushes a list of ad templates to the JS side. sendTemplates wraps the list in a new AdResultData
 * and then in AdDataHandler.AdData, and sends it through the inherited callJs under the key that
 * getKey returns.
 */
package com.kwad.components.ad.reward.webview;

import androidx.annotation.NonNull;

import com.kwad.components.core.webview.jshandler.AdDataHandler;
import com.kwad.components.core.webview.tachikoma.handler.AppContext;
import com.kwad.sdk.core.response.model.AdResultData;
import com.kwad.sdk.core.response.model.AdTemplate;

import keyholder.StringDecoder;

import java.util.List;

public final class AdListHandler extends AppContext {

    public final void sendTemplates(@NonNull List<AdTemplate> list) {
        AdResultData adResultData = new AdResultData();
        adResultData.setAdTemplateList(list);
        callJs(new AdDataHandler.AdData(adResultData));
    }

    @Override
    @NonNull
    public final String getKey() {
        return StringDecoder.decode("", "");
    }
}
