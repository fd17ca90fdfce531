/*
 * Converts an AdStyleInfo.PlayDetailInfo.WidgetAdInfo to and from a JSONObject, using one decoded
 * key per field. fromJson and toJson cast the model and delegate to readFields and writeFields.
 * The icon and type treat empty or zero as absent. Each of the five download and app labels has a
 * decoded default on read and is always handed to JsonUtils.putValue on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WidgetAdInfoConverter implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((AdStyleInfo.PlayDetailInfo.WidgetAdInfo) model, json);
    }

    /**
     * Returns early on a null json and keeps the current values. Otherwise each field is
     * overwritten.
     */
    private static void readFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        widgetAdInfo.widgetAdIcon = json.optString(KeyLookup.StringDecoder.decode("", ""));
        // A JSON null, read as the text "null", becomes "" for the icon.
        if (JSONObject.NULL.toString().equals(widgetAdInfo.widgetAdIcon)) {
            widgetAdInfo.widgetAdIcon = "";
        }
        // Unlike the icon, each label falls back to its own decoded default when the key is
        // missing, and no separate "null" check follows.
        widgetAdInfo.downloadStartLabel = json.optString(KeyLookup.StringDecoder.decode("", ""), new String(KeyLookup.StringDecoder.decode("", "")));
        widgetAdInfo.downloadOngoingLabel = json.optString(KeyLookup.StringDecoder.decode("", ""), new String(KeyLookup.StringDecoder.decode("", "")));
        widgetAdInfo.downloadResumeLabel = json.optString(KeyLookup.StringDecoder.decode("", ""), new String(KeyLookup.StringDecoder.decode("", "")));
        widgetAdInfo.installAppLabel = json.optString(KeyLookup.StringDecoder.decode("", ""), new String(KeyLookup.StringDecoder.decode("", "")));
        widgetAdInfo.openAppLabel = json.optString(KeyLookup.StringDecoder.decode("", ""), new String(KeyLookup.StringDecoder.decode("", "")));
        // type becomes 0 when the key is missing or not numeric.
        widgetAdInfo.type = json.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    /**
     * Uses the given json, or a new object when it is null, and returns that instance.
     */
    private static JSONObject writeFields(AdStyleInfo.PlayDetailInfo.WidgetAdInfo widgetAdInfo, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String widgetAdIcon = widgetAdInfo.widgetAdIcon;
        if (widgetAdIcon != null && !widgetAdIcon.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.widgetAdIcon);
        }
        // Labels are passed to JsonUtils.putValue without the emptiness check that the icon and
        // type get.
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.downloadStartLabel);
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.downloadOngoingLabel);
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.downloadResumeLabel);
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.installAppLabel);
        JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.openAppLabel);
        // A type of 0 matches the value read for a missing key, so it is left out.
        if (widgetAdInfo.type != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), widgetAdInfo.type);
        }
        return result;
    }
}
