package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class NativeAdExtraDataImpl extends JsonParsable {
    public boolean enableShake;
    public int showLiveStatus;
    public int showLiveStyle;
}
