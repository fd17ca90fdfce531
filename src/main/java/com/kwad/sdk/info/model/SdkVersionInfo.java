package com.kwad.sdk.info.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SdkVersionInfo extends JsonParsable {
    public int intSdkVersion;
    public String sdkVersion;
    public String sdkBuildVersion;
}
