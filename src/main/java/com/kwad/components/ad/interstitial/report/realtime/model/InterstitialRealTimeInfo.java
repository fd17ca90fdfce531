package com.kwad.components.ad.interstitial.report.realtime.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class InterstitialRealTimeInfo extends JsonParsable {
    public long renderType;
    public long monitorIndex;
    public String materialUrl;
}
