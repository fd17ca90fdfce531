/*
 * Reads and writes the two button titles of a live reservation play-end model. Unlike the other
 * adapters here, parsing supplies a decoded fallback text for each absent key. Building calls
 * putValue for both titles with no null or emptiness check.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class LiveReservationPlayEndInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo) model, jsonObj);
    }

    private static void parseFields(final AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info,
                                    final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // When the key is missing, optString returns the second argument instead of an empty
        // string. new String makes a distinct copy of the decoded fallback.
        info.detailBtnTitle = jsonObj.optString(StringDecoder.decode("", ""),
                new String(StringDecoder.decode("", "")));
        info.reservationBtnTitle = jsonObj
                .optString(StringDecoder.decode("", ""),
                        new String(StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(final AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo info,
                                        JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // An empty title is still passed to putValue here, whereas the other adapters skip default
        // values.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.detailBtnTitle);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), info.reservationBtnTitle);
        return json;
    }
}
