package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CrashMonitorDetail extends JsonParsable {
    public List<String> entryList;
    public List<String> excludeList;
    public List<String> matchList;
    public List<String> partialMatchList;
    public List<MonitorInfo> filterList;
    public int primaryLimit;
    public int secondaryLimit;
    public double ratio;
    public int option;
}
