// Stand-in for the outside ad SDK's ad-log parameters: what a reported action carries.
package com.kwad.sdk.core.adlog.model;

public class AdLogParams {
    public long playDuration;

    public AdLogParams setPlayDuration(long playDuration) {
        this.playDuration = playDuration;
        return this;
    }
}
