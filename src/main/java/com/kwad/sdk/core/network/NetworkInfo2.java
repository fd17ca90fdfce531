package com.kwad.sdk.core.network;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class NetworkInfo2 extends JsonParsable {
    public String url;
    public String host;
    public int httpCode;
    public String errorMsg;
    public int errorCode;
}
