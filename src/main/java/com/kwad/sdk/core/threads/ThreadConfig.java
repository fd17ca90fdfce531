package com.kwad.sdk.core.threads;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ThreadConfig extends JsonParsable {
    public String name;
    public int corePoolSize;
    public int maxPoolSize;
    public int keepAliveTime;
    public int queueSize;
    public long timeout;
    public long delay;
    public long interval;
    public int priority;
    public long period;
    public int type;
}
