package com.kwad.sdk.report.data.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ResultBatch extends JsonParsable {
    public List<NamedValue> items;
}
