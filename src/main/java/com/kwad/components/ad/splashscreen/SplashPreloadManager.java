package com.kwad.components.ad.splashscreen;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SplashPreloadManager extends JsonParsable {
    public static class PreLoadItem extends JsonParsable {
        public long cacheTime;
        public long expiredTime;
        public String preloadId;
    }
}
