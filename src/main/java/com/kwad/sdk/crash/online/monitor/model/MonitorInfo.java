package com.kwad.sdk.crash.online.monitor.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class MonitorInfo extends JsonParsable {
    public String appId;
    public String pkgName;
    public String osVersion;
    public String sdkVersion;
    public String deviceId;
    public String networkType;
    public String abVersion;
}
