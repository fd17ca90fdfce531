package com.kwad.components.core.webview.tachikoma.config;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TachikomaConfig extends JsonParsable {
    public int version;
}
