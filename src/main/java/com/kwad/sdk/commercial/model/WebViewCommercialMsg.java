package com.kwad.sdk.commercial.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import org.json.JSONObject;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class WebViewCommercialMsg extends JsonParsable {
    public String category;
    public String tag;
    public String primaryKey;
    public JSONObject msg;
    public JSONObject extraParam;
    public String eventId;
    public double rate;
    public String suffixRatio;
}
