package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdLog extends JsonParsable {
    public static class AdLogResult extends JsonParsable {
        public int code;
        public String msg;
    }
}
