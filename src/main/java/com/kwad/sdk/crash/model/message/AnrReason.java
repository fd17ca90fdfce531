package com.kwad.sdk.crash.model.message;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AnrReason extends JsonParsable {
    public String mTag;
    public String mShortMsg;
    public String mLongMsg;
}
