/*
 * Each call to createProxy builds a new SdkHttpProxy and returns it as an AdHttpProxy.
 */
package com.kwad.sdk;

import com.kwad.sdk.core.network.proxy.SdkHttpProxy;
import com.kwad.sdk.export.proxy.AdHttpProxy;

/** Makes the SDK's own fetcher. */
public final class ProxyFactory {
    private ProxyFactory() {
    }

    public static AdHttpProxy createProxy() {
        return new SdkHttpProxy();
    }
}
