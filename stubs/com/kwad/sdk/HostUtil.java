// Stand-in for the outside ad SDK's host settings: the API host, which the SDK's init sets.
package com.kwad.sdk;

public final class HostUtil {
    private static volatile String apiHost = "";

    private HostUtil() {
    }

    public static void setApiHost(String host) {
        apiHost = host;
    }

    public static String getApiHost() {
        return apiHost;
    }
}
