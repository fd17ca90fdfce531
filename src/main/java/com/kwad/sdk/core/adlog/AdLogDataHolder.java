package com.kwad.sdk.core.adlog;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdLogDataHolder extends JsonParsable {
    public static class AdLogDetail extends JsonParsable {
        public String templateId;
        public String extraInfo;
        public int styleType;
        public int clickType;
        public int showType;
        public int pageStyle;
        public int dynamicType;
        public int extraType;
    }
}
