/*
 * Downloads a URL into an output stream through one lazily chosen AdHttpProxy that all calls
 * share. On the first call, a switch from ServiceProvider picks either the SDK proxy from
 * ProxyFactory or the HttpURLConnection-based UrlConnectionProxy. Later calls reuse that instance
 * even if the switch changes. Any exception from the proxy becomes a false return, with its
 * message stored in the caller's DownloadResult.
 */
package com.kwad.sdk.core.network.request;

import static decoder.StringDecoder.decode;

import android.util.Log;

import com.kwad.components.ad.interstitial.helper.InterstitialLogger;
import com.kwad.framework.config.DebugConfig;
import com.kwad.sdk.core.log.Logger2;
import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.core.network.proxy.UrlConnectionProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;
import com.kwad.sdk.ProxyFactory;
import com.kwad.sdk.service.ServiceProvider;
import com.kwad.sdk.service.api.SwitchService;

import java.io.OutputStream;

public final class DownloadProxy {

    /**
     * Created on the first download and never reset, so the switch value seen at that first call
     * decides the implementation for the rest of the process.
     */
    private static AdHttpProxy proxy;

    public final static class DownloadResult {
        public String msg;
    }

    public static boolean download(String url, OutputStream outputStream,
                                   DownloadResult result,
                                   long responseContentLengthLimit,
                                   AdHttpResponseListener adHttpResponseListener) {

        boolean useSdkProxy = shouldUseSdkProxy();
        if (proxy == null) {
            InterstitialLogger.log(new StringBuilder(decode("", "")), useSdkProxy, decode("", ""));
            proxy = useSdkProxy ? ProxyFactory.createProxy() : new UrlConnectionProxy();
        }
        if (DebugConfig.enabled) {
            if (proxy instanceof SdkHttpProxy) {
                Logger2.debug(decode("", ""), decode("", ""));
            } else {
                Logger2.debug(decode("", ""), decode("", ""));
            }
        }

        try {
            Logger2.debug(decode("", ""), new StringBuilder(decode("", "")).append(responseContentLengthLimit).append(decode("", "")).append(url).toString());
            proxy.downloadUrlToStream(
                    url,
                    outputStream,
                    responseContentLengthLimit,
                    adHttpResponseListener
            );
            return true;
        } catch (Exception e) {
            Logger2.debug(decode("", ""), Log.getStackTraceString(e));
            // result is only touched on failure, so it must be non-null whenever the proxy can
            // throw.
            result.msg = e.getMessage();
            return false;
        }
    }

    private static boolean shouldUseSdkProxy() {
        // A missing SwitchService counts as disabled, which falls back to UrlConnectionProxy.
        SwitchService switchService = ServiceProvider.get(SwitchService.class);
        return switchService != null && switchService.isEnabled();
    }
}
