package com.kwad.sdk.core.network.proxy;

/** The SDK's own fetcher, chosen when the host switches it on. */
public class SdkHttpProxy extends UrlConnectionProxy {
}
