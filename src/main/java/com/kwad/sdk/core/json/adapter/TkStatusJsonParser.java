/*
 * Converts a TkStatus, which holds an int type plus success and completed flags, to and from a
 * JSONObject through casting overrides and static helpers. Only non-default values are written:
 * type when it is non-zero, and each flag only when it is true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TkStatusJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((TkStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((TkStatus) model, jsonObject);
    }

    private static void fromJson(TkStatus tkStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        tkStatus.type = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        // optBoolean gives false for a missing key and also accepts the strings "true" or "false"
        // in any case. A false flag that was left out on writing therefore reads back unchanged.
        tkStatus.success = jsonObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        tkStatus.completed = jsonObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(TkStatus tkStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (tkStatus.type != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkStatus.type);
        }
        // A false flag is skipped, so the output never contains an explicit false.
        if (tkStatus.success) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkStatus.success);
        }
        if (tkStatus.completed) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), tkStatus.completed);
        }
        return jsonObject;
    }
}
