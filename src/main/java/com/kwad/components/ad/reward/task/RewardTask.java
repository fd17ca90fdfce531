package com.kwad.components.ad.reward.task;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class RewardTask extends JsonParsable {
    public long timestamp;
    public int taskType;
}
