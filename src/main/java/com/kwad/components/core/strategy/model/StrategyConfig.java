package com.kwad.components.core.strategy.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class StrategyConfig extends JsonParsable {
    public String strategyKey;
    public long beginTime;
    public long endTime;
    public long interval;
    public String extraData;
}
