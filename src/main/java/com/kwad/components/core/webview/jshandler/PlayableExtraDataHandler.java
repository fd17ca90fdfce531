package com.kwad.components.core.webview.jshandler;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class PlayableExtraDataHandler extends JsonParsable {
    public static class PlayableExtraDataInfo extends JsonParsable {
        public String playableExtraData;
    }
}
