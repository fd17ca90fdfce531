package com.kwad.sdk.crash.online.monitor.block;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class BlockEvent extends JsonParsable {
    public long blockDuration;
    public long blockTimeThreshold;
    public long blockLoopInterval;
    public long calcBlockOverhead;
    public String currentActivity;
    public String processName;
    public List<BlockEvent.StackSample> stackTraceSample;
    public static class BlockInfo extends JsonParsable {
        public long blockTime;
        public int repeatCount;
        public boolean foreground;
        public String stackTrace;
        public long duration;
    }
    public static class StackSample extends JsonParsable {
    }
}
