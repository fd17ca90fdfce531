package com.kwad.sdk.core.response.helper;

import com.kwad.sdk.core.response.model.AdInfo;

/** Reads an ad's materials. */
public final class AdInfoUtils {
    private AdInfoUtils() {
    }

    /** The URL of the ad's first material, its video; null where it has none. */
    public static String getVideoUrl(AdInfo adInfo) {
        if (adInfo == null || adInfo.adMaterialInfo == null || adInfo.adMaterialInfo.materialFeatureList == null
                || adInfo.adMaterialInfo.materialFeatureList.isEmpty()) {
            return null;
        }
        return adInfo.adMaterialInfo.materialFeatureList.get(0).materialUrl;
    }
}
