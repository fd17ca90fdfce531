package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SplashExtraDataImpl extends JsonParsable {
    public boolean disableShake;
    public boolean disableRotate;
    public boolean disableSlide;
}
