package com.kwad.components.ad.splashscreen.local;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class LocalSplashInfo extends JsonParsable {
    public long lastShowTime;
    public int showCount;
}
