package com.kwad.components.core.preload;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class PreloadConfigInfo extends JsonParsable {
    public int type;
    public long time;
}
