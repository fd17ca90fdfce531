package com.kwad.components.core.video.report;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class VideoPlayReporter extends JsonParsable {
    public static class VideoPlayResult extends JsonParsable {
        public int code;
        public String msg;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long sessionId;
        public String extra;
    }
}
