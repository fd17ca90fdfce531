package com.kwad.sdk.core.imageloader;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ImageLoaderInfo extends JsonParsable {
    public int totalCount;
    public int failedCount;
    public int successCount;
    public double duration;
}
