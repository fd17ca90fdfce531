package com.kwad.components.ad.reward.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class RewardInfoModel extends JsonParsable {
    public long timestamp;
    public int offsetSeconds;
}
