package com.kwad.sdk.core.response.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class TKAdLiveShopItemInfo extends JsonParsable {
    public String itemId;
    public String imageUrl;
    public String title;
    public String price;
}
