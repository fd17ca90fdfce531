package com.kwad.sdk.report.collect.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ItemHolder extends JsonParsable {
    public int itemType;
    public List<KeyValueInfo> keyValueInfos;
}
