package com.kwad.sdk.data;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ListConfig extends JsonParsable {
    public static class AdInfoListHolder extends JsonParsable {
        public List<String> textList;
        public List<com.kwad.sdk.feature.adlist.AdInfoListHolder.ListItemModel> itemList;
    }
}
