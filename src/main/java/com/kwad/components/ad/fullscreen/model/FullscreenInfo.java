package com.kwad.components.ad.fullscreen.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class FullscreenInfo extends JsonParsable {
    public long duration;
    public int count;
}
