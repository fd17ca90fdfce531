package com.kwad.sdk.contentalliance.coupon.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ActivityInfo extends JsonParsable {
    public int actTypeId;
    public int sceneTypeId;
}
