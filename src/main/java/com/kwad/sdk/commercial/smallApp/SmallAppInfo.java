package com.kwad.sdk.commercial.smallApp;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SmallAppInfo extends JsonParsable {
    public int status;
    public String url;
    public String title;
    public String subtitle;
    public String iconUrl;
    public String appName;
    public String buttonText;
}
