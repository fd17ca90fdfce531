package com.kwad.components.ad.reward;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class RewardInfo extends JsonParsable {
    public static class RewardTitleInfo extends JsonParsable {
        public int style;
        public String title;
        public String subtitle;
        public String buttonText;
        public String tagline;
        public String hint;
        public String note;
        public String tip;
        public String footer;
        public String caption;
    }
}
