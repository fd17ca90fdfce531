/*
 * Maps a request type to a host string. One designated type gets the fixed API host from HostUtil.
 * Every other type gets a decoded prefix joined to the host that IdcManager holds for it.
 */
package com.kwad.components.core.offline.environment;

import com.kwad.components.offline.api.core.network.IIdc;
import com.kwad.sdk.HostUtil;
import com.kwad.sdk.core.network.idc.IdcManager;

import keyholder.StringDecoder;

public final class IdcHostProvider implements IIdc {
    @Override // com.kwad.components.offline.api.core.network.IIdc
    public final String hostForAPI(String type) {
        // type must be non-null, because equals is called on it.
        if (type.equals(StringDecoder.decode("", ""))) {
            return HostUtil.getApiHost();
        }
        StringBuilder sb = new StringBuilder(StringDecoder.decode("", ""));
        sb.append(IdcManager.getInstance().getHost(type, null));
        return sb.toString();
    }
}
