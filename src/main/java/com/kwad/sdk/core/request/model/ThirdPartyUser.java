package com.kwad.sdk.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ThirdPartyUser extends JsonParsable {
    public String userId;
    public String userName;
    public int thirdAge;
    public int thirdGender;
    public String thirdInterest;
}
