package com.kwad.sdk.kgeo;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class KGeoInfo extends JsonParsable {
    public double latitude;
    public double longitude;
    public int range;
    public int rate;
}
