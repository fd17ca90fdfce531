package com.kwad.components.ad.adbit;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdBid extends JsonParsable {
    public long creativeId;
    public long ecpm;
    public int bidEcpm;
    public String winNoticeUrl;
    public String materialId;
}
