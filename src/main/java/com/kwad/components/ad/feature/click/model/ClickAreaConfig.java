package com.kwad.components.ad.feature.click.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ClickAreaConfig extends JsonParsable {
    public static class ClickArea extends JsonParsable {
        public int areaWidth;
        public int areaHeight;
    }
}
