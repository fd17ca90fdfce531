// Stand-in for the outside ad SDK's IDC (data-centre) table: the host chosen for each API type, which the
// SDK fills from its server config.
package com.kwad.sdk.core.network.idc;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class IdcManager {
    private static final IdcManager INSTANCE = new IdcManager();
    private final Map<String, String> hosts = new ConcurrentHashMap<>();

    private IdcManager() {
    }

    public static IdcManager getInstance() {
        return INSTANCE;
    }

    public void setHost(String type, String host) {
        hosts.put(type, host);
    }

    public String getHost(String type, String defaultHost) {
        String host = hosts.get(type);
        return host != null ? host : defaultHost;
    }
}
