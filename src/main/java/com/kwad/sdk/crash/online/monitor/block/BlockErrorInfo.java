package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class BlockErrorInfo extends JsonParsable {
    public String errorName;
    public String errorMsg;
    public boolean flagOne;
    public boolean flagTwo;
}
