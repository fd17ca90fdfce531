/*
 * Maps the single integer pageType of a PageInfo to and from one JSON key: a null object is
 * ignored on read and replaced on write, and a zero value is left out of the output.
 */
package com.kwad.sdk.core.json.adapter;

public final class PageInfoParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parsePageInfo((com.kwad.sdk.core.response.model.PageInfo) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildPageInfoJson((com.kwad.sdk.core.response.model.PageInfo) jsonModel, jsonObject);
    }

    private static void parsePageInfo(com.kwad.sdk.core.response.model.PageInfo pageInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or its value is not numeric.
        pageInfo.pageType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject buildPageInfoJson(com.kwad.sdk.core.response.model.PageInfo pageInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        int pageType = pageInfo.pageType;
        // A pageType of 0 is never written. Reading that output back restores 0 through optInt's
        // fallback, so the value survives the round trip.
        if (pageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), pageType);
        }
        return jSONObject;
    }
}
