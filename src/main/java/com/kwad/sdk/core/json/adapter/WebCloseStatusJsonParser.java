/*
 * Maps a WebCloseStatus, made of a boolean interactSuccess and an int closeType, to and from a
 * JSONObject. Casting overrides delegate to static helpers. Defaults are skipped on output (false
 * for the flag, 0 for the type), and missing keys read back as those same defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebCloseStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebCloseStatusJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((WebCloseStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((WebCloseStatus) model, jsonObject);
    }

    private static void fromJson(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optBoolean yields false for a missing or non-boolean value. The strings "true" and
        // "false" are accepted in any case.
        webCloseStatus.interactSuccess = jsonObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        webCloseStatus.closeType = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject toJson(WebCloseStatus webCloseStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        boolean interactSuccess = webCloseStatus.interactSuccess;
        // Only true is written, so the JSON never holds an explicit false.
        if (interactSuccess) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), interactSuccess);
        }
        // A closeType of 0 is left out. For example, interactSuccess false with closeType 2 gives
        // an object with only the closeType entry.
        if (webCloseStatus.closeType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), webCloseStatus.closeType);
        }
        return jsonObject;
    }
}
