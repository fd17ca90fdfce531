package com.kwad.sdk.report.collect.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class KeyValueInfo extends JsonParsable {
}
