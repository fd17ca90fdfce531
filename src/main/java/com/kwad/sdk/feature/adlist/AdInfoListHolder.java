package com.kwad.sdk.feature.adlist;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdInfoListHolder extends JsonParsable {
    public static class ListItemModel extends JsonParsable {
        public String first;
        public String second;
    }
}
