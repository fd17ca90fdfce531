package com.kwad.sdk.crash;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CrashInfo extends JsonParsable {
    public List<String> stackTraces;
    public List<String> threads;
    public List<String> logs;
    public double memoryUsage;
}
