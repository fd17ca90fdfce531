/*
 * Holds an ad request's scene: slot id, ad count, size, style and nested extra-data models, all
 * public fields that outside JSON adapters fill and write. Three of the fields also have plain
 * getters.
 */
package com.kwad.sdk.internal.api;

import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.scene.URLPackage;

/** A data model of the outside ad SDK: the fields its JSON adapters fill and write. */
public class SceneImpl extends JsonParsable {
    public URLPackage urlPackage;
    public long posId;
    public long entryScene;
    public int adNum;
    public int action;
    public int width;
    public int height;
    public int adStyle;
    public int screenOrientation;
    /**
     * The nested models have no default and stay null until something assigns them.
     */
    public AdLabelImpl mKsAdLabel;
    public SplashExtraDataImpl splashExtraData;
    public NativeAdExtraDataImpl nativeAdExtraData;
    public String promoteId;
    public String comment;
    public long userCommRateBuying;
    public long userCommRateSharing;
    public String backUrl;
    public String bidResponse;
    public String bidResponseV2;

    /**
     * The getters return the public fields unchanged, so a direct field write shows up in them at
     * once.
     */
    public int getAdStyle() {
        return adStyle;
    }

    public int getAdNum() {
        return adNum;
    }

    public long getPosId() {
        return posId;
    }
}
