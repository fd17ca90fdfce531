/*
 * Downloads a URL into a stream by passing the call to HttpRequester unchanged. SdkHttpProxy
 * inherits this behaviour without changing it.
 */
package com.kwad.sdk.core.network.proxy;

import com.kwad.sdk.core.network.request.HttpRequester;
import com.kwad.sdk.export.proxy.AdHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpResponseListener;

import java.io.IOException;
import java.io.OutputStream;

/** Fetches through the platform's URL connection. */
public class UrlConnectionProxy implements AdHttpProxy {
    @Override
    public boolean downloadUrlToStream(String url, OutputStream out, long lengthLimit, AdHttpResponseListener listener)
            throws IOException {
        // Any IOException from HttpRequester passes up to the caller.
        return HttpRequester.downloadUrlToStream(url, out, lengthLimit, listener);
    }
}
