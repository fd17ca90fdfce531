/*
 * Converts the single content string of a TkInfo to and from JSON. Absent or JSON-null values are
 * normalised to empty on read, and empty or null values are left out on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class TkInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((TkInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((TkInfo) model, jsonObj);
    }

    /**
     * Returns early on a null source, leaving content unchanged.
     */
    private static void parseFields(final TkInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        info.content = jsonObj.optString(StringDecoder.decode("", ""));
        // optString yields "null" for a JSON null value; store it as empty
        if (JSONObject.NULL.toString().equals(info.content)) {
            info.content = "";
        }
    }

    private static JSONObject buildJson(final TkInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Skipping null and empty text keeps out a key that would only read back as empty anyway.
        if ((info.content != null) && (!info.content.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.content);
        }
        return json;
    }
}
