package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class AdBidJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdBid adBid = (AdBid) jsonModel;
    if (jSONObject == null) {
        return;
    }
    adBid.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
    adBid.ecpm = jSONObject.optLong(StringDecoder.decode("", ""));
    adBid.bidEcpm = jSONObject.optInt(StringDecoder.decode("", ""));
    adBid.winNoticeUrl = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adBid.winNoticeUrl)) {
        adBid.winNoticeUrl = "";
    }
    adBid.materialId = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adBid.materialId)) {
        adBid.materialId = "";
    }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdBid adBid = (AdBid) jsonModel;
        JSONObject obj = jSONObject;
    if (obj == null) {
        obj = new JSONObject();
    }
    long j = adBid.creativeId;
    if (j != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(obj, StringDecoder.decode("", ""), adBid.creativeId);
    }
    j = adBid.ecpm;
    if (j != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(obj, StringDecoder.decode("", ""), adBid.ecpm);
    }
    int i = adBid.bidEcpm;
    if (i != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(obj, StringDecoder.decode("", ""), adBid.bidEcpm);
    }
    String str = adBid.winNoticeUrl;
    if (str != null && !str.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(obj, StringDecoder.decode("", ""), adBid.winNoticeUrl);
    }
    str = adBid.materialId;
    if (str != null && !str.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(obj, StringDecoder.decode("", ""), adBid.materialId);
    }
    return obj;
    }
}
