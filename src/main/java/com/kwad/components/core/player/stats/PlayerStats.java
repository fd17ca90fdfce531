package com.kwad.components.core.player.stats;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class PlayerStats extends JsonParsable {
    public String playerId;
    public long startTime;
    public long endTime;
    public long duration;
    public String playUrl;
}
