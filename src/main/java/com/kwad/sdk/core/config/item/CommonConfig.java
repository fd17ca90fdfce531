package com.kwad.sdk.core.config.item;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CommonConfig extends JsonParsable {
    public static class CommonConfigItem extends JsonParsable {
        public int primaryValue;
        public int secondaryValue;
    }
}
