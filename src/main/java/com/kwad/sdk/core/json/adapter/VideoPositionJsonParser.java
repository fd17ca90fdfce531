/*
 * Moves a VideoPosition between a model object and a JSONObject. It holds four ratio values as
 * doubles and five integers for left and top margin, width, height and border radius. Casting
 * overrides delegate to static helpers. On output, each field is written only when it is not zero.
 * On input, every key is read, but missing double fields and missing int fields get different
 * fallbacks.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardVideoPositionHandler.VideoPosition;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPositionJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((VideoPosition) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((VideoPosition) model, jsonObject);
    }

    private static void fromJson(VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optDouble returns NaN, not 0, when a key is missing or cannot be parsed, so an absent
        // ratio becomes NaN here.
        videoPosition.leftMarginRation = jsonObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.topMarginRation = jsonObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.widthRation = jsonObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.heightWidthRation = jsonObject.optDouble(KeyLookup.StringDecoder.decode("", ""));
        // optInt returns 0 for a missing key and truncates doubles toward zero, so 12.7 becomes
        // 12.
        videoPosition.leftMargin = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.topMargin = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.width = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.height = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        videoPosition.borderRadius = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(VideoPosition videoPosition, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // NaN compares unequal to 0.0, so a ratio that fromJson left as NaN passes this test and
        // is handed to putValue. Only an exact 0.0 is skipped.
        if (videoPosition.leftMarginRation != 0.0d) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.leftMarginRation);
        }
        if (videoPosition.topMarginRation != 0.0d) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.topMarginRation);
        }
        if (videoPosition.widthRation != 0.0d) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.widthRation);
        }
        if (videoPosition.heightWidthRation != 0.0d) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.heightWidthRation);
        }
        // The integer fields follow the same rule, so a real margin of 0 cannot be told apart from
        // an absent key.
        if (videoPosition.leftMargin != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.leftMargin);
        }
        if (videoPosition.topMargin != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.topMargin);
        }
        if (videoPosition.width != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.width);
        }
        if (videoPosition.height != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.height);
        }
        if (videoPosition.borderRadius != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPosition.borderRadius);
        }
        return jsonObject;
    }
}
