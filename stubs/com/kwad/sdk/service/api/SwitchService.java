// Stand-in for the outside ad SDK's switch service: whether the host turned the SDK's own fetcher on.
package com.kwad.sdk.service.api;

public interface SwitchService {
    boolean isEnabled();
}
