package com.kwad.sdk.crash.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class CrashInfo extends JsonParsable {
    public int errorCode;
    public String errorMessage;
    public int sdkType;
    public String stackTrace;
    public String exceptionType;
    public String version;
    public String processName;
    public String threadName;
}
