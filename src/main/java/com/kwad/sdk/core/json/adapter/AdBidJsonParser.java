/*
 * Converts an AdBid model to and from a JSONObject one field at a time, using keys produced by
 * StringDecoder. parseJson fills creativeId, ecpm, bidEcpm, winNoticeUrl and materialId from the
 * object. toJson writes them back and leaves out any field that is zero or empty, so parsing its
 * output restores the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.adbit.AdBid;
import com.kwad.sdk.core.JsonModel;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class AdBidJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        // The cast runs before the null check, so a model of any other type throws
        // ClassCastException even when the JSON is null.
        AdBid adBid = (AdBid) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // A missing or non-numeric value gives 0, here and for the next two fields.
    adBid.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
    adBid.ecpm = jSONObject.optLong(StringDecoder.decode("", ""));
    adBid.bidEcpm = jSONObject.optInt(StringDecoder.decode("", ""));
    adBid.winNoticeUrl = jSONObject.optString(StringDecoder.decode("", ""));
    // For a JSON null, optString returns the text of JSONObject.NULL, which is turned back into an
    // empty string. A stored string equal to that text is emptied as well.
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
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    // One local serves both long fields. Each is written only when it is non-zero, because an
    // absent key parses back as 0 anyway.
    long value = adBid.creativeId;
    if (value != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), adBid.creativeId);
    }
    value = adBid.ecpm;
    if (value != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), adBid.ecpm);
    }
    int bidEcpm = adBid.bidEcpm;
    if (bidEcpm != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), adBid.bidEcpm);
    }
    String text = adBid.winNoticeUrl;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), adBid.winNoticeUrl);
    }
    text = adBid.materialId;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), adBid.materialId);
    }
    return result;
    }
}
