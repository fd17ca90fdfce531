/*
 * Converts the long duration and int count of a FullscreenInfo to and from JSON; the public
 * converter methods cast the model and delegate to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.fullscreen.model.FullscreenInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class FullscreenInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((FullscreenInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((FullscreenInfo) model, jsonObj);
    }

    private static void parseFields(final FullscreenInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // duration is read as a long, so values beyond the int range are kept; a missing key gives
        // 0L.
        info.duration = jsonObj.optLong(StringDecoder.decode("", ""));
        info.count = jsonObj.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final FullscreenInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Zero values are omitted, which mirrors the 0 default that parsing gives absent keys.
        if (info.duration != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.duration);
        }
        if (info.count != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.count);
        }
        return json;
    }
}
