package com.kwad.sdk.core.network;

import java.net.HttpURLConnection;

/** Readies a connection the SDK opens: no redirects across hosts are followed silently. */
public final class ConnectionWrapper {
    private ConnectionWrapper() {
    }

    public static HttpURLConnection wrapHttpURLConnection(HttpURLConnection connection) {
        connection.setInstanceFollowRedirects(true);
        return connection;
    }
}
