// Stand-in for the outside ad SDK's offline-component API: host lookup for an API type.
package com.kwad.components.offline.api.core.network;

public interface IIdc {
    String hostForAPI(String type);
}
