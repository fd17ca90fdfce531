package com.kwad.components.core.video.stats;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class VideoStats extends JsonParsable {
    public static class VideoInfo extends JsonParsable {
        public long startTime;
        public long endTime;
        public long playDuration;
        public long videoDuration;
        public int playType;
        public String videoUrl;
        public long llsid;
        public long creativeId;
        public long positionId;
        public String extraData;
    }
}
