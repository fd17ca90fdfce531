package com.kwad.sdk.core.network;

import com.kwad.sdk.core.config.SdkConfig;

import java.net.HttpURLConnection;

/** The user agent the SDK's requests carry. */
public final class NetworkInfo4 {
    private NetworkInfo4() {
    }

    /** The system's own user agent: the config's default. */
    public static String getDefaultUserAgent() {
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    /** The user agent in force: the config's value. */
    public static String getUserAgent() {
        return SdkConfig.userAgentString.getValue();
    }

    /** Puts the user agent on a request. */
    public static void attachNetworkInfo(HttpURLConnection connection) {
        connection.setRequestProperty("User-Agent", getUserAgent());
    }
}
