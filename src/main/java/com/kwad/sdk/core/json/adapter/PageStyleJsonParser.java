/*
 * Converts the two int style codes of a PageStyleInfo, adStyle and pageStyle, to and from JSON via
 * static helpers behind the JsonConverter methods.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.page.model.PageStyleInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class PageStyleJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((PageStyleInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((PageStyleInfo) model, jsonObj);
    }

    private static void parseFields(final PageStyleInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // Both codes default to 0 when absent, so a stored 0 cannot be told apart from a missing
        // key.
        info.adStyle = jsonObj.optInt(StringDecoder.decode("", ""));
        info.pageStyle = jsonObj.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final PageStyleInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A code of 0 is not written, in line with 0 being the parsed default.
        if (info.adStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.adStyle);
        }
        if (info.pageStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.pageStyle);
        }
        return json;
    }
}
