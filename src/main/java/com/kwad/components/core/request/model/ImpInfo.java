package com.kwad.components.core.request.model;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.scene.URLPackage;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class ImpInfo extends JsonParsable {
    public long pageScene;
    public long subPageScene;
    public String sdkExtraData;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public long cpmBidFloor;
    public int adStyle;
    public URLPackage urlPackage;
    public String promoteId;
    public String comment;
    public String backUrl;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public int screenOrientation;
    public String extraData;
}
