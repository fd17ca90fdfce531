package com.kwad.sdk.report;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.report.reflect.ReflectNode;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CacheConfig extends JsonParsable {
    public long funcSwitch;
    public List<String> urlList;
    public List<CacheConfig.ActivityRule> activityRules;
    public long byteCount;
    public double sampleRate;
    public List<ReflectNode> reflectNodes;
    public static class ActivityRule extends JsonParsable {
        public String activityName;
        public String activityClass;
    }
}
