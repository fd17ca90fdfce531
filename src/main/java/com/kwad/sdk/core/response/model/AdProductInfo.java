package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import java.util.List;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class AdProductInfo extends JsonParsable {
    public String icon;
    public String name;
    public String price;
    public String originPrice;
    public List<CouponInfo> couponList;
    public String volume;
    public String rating;
    public AdProductInfo.SpikeInfo seckillInfo;
    public static class SpikeInfo extends JsonParsable {
        public long endTime;
        public int soldStock;
        public int originalStock;
    }
}
