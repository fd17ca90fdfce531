/*
 * Converts a bottom banner's size type and ad type ints to and from JSON. The overrides cast to
 * the banner model and delegate to static helpers. Parse ignores null input, and write creates a
 * new object when none is supplied.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class BottomBannerInfoJsonConverter
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.BottomBannerInfo) jsonModel, jsonObject);
    }

    /**
     * Both fields come from optInt, so a missing or non-numeric key gives 0.
     */
    private static void parseJson(final AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        bottomBannerInfo.bannerSizeType = jsonObject.optInt(StringDecoder.decode("", ""));
        bottomBannerInfo.bannerAdType = jsonObject.optInt(StringDecoder.decode("", ""));
    }

    /**
     * A 0 field is omitted, matching the 0 that parse returns for an absent key, so writing then
     * reading keeps the values.
     */
    private static JSONObject toJson(final AdMatrixInfo.BottomBannerInfo bottomBannerInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (bottomBannerInfo.bannerSizeType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), bottomBannerInfo.bannerSizeType);
        }
        if (bottomBannerInfo.bannerAdType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), bottomBannerInfo.bannerAdType);
        }
        return jsonObject;
    }
}
