/*
 * Copies endTime, soldStock and originalStock of an AdProductInfo.SpikeInfo between the model and
 * a JSONObject. parseJson uses optLong and optInt, so absent or non-numeric values become 0.
 * toJson omits every field equal to 0, which is exactly what parsing yields for a missing key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SpikeInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdProductInfo.SpikeInfo spikeInfo = (AdProductInfo.SpikeInfo) jsonModel;
    if (jSONObject == null) {
        return;
    }
    // endTime is read as a long and the two stock counts as ints.
    spikeInfo.endTime = jSONObject.optLong(StringDecoder.decode("", ""));
    spikeInfo.soldStock = jSONObject.optInt(StringDecoder.decode("", ""));
    spikeInfo.originalStock = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        AdProductInfo.SpikeInfo spikeInfo = (AdProductInfo.SpikeInfo) jsonModel;
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    long endTime = spikeInfo.endTime;
    if (endTime != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), spikeInfo.endTime);
    }
    // One local is reused for both stock counts, but each field is still checked and written on
    // its own.
    int stock = spikeInfo.soldStock;
    if (stock != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), spikeInfo.soldStock);
    }
    stock = spikeInfo.originalStock;
    if (stock != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), spikeInfo.originalStock);
    }
    return result;
    }
}
