package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class StreamRequestModel extends JsonParsable {
    public static class StreamInfoModel extends JsonParsable {
        public int streamType;
        public int sourceType;
        public int subType;
        public int flags;
    }
}
