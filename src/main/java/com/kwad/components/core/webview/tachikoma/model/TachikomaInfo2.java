package com.kwad.components.core.webview.tachikoma.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TachikomaInfo2 extends JsonParsable {
    public int showDelay;
    public int value;
}
