package com.kwad.sdk.commercial.tag;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdTagReport extends JsonParsable {
    public static class TagList extends JsonParsable {
        public List<String> tags;
    }
}
