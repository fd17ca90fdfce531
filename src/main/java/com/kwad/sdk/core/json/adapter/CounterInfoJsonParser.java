/*
 * Converts the three int counters of a CounterInfo to and from JSON through the JsonConverter
 * interface. Each public method casts the model and delegates to a static helper, and no state is
 * kept between calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import com.kwad.sdk.utils.model.CounterInfo;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class CounterInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((CounterInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((CounterInfo) model, jsonObj);
    }

    private static void parseFields(final CounterInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // optInt returns 0 for a missing key or a value it cannot coerce, so absent counters read
        // as 0.
        info.primaryCount = jsonObj.optInt(StringDecoder.decode("", ""));
        info.secondaryCount = jsonObj.optInt(StringDecoder.decode("", ""));
        info.tertiaryCount = jsonObj.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final CounterInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero is treated as unset and omitted: a counter of 0 writes nothing, and parsing that
        // output gives 0 again.
        if (info.primaryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.primaryCount);
        }
        if (info.secondaryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.secondaryCount);
        }
        if (info.tertiaryCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.tertiaryCount);
        }
        return json;
    }
}
