/*
 * Converts the single message string of a TachikomaMessageModel to and from JSON, with fromJson
 * and toJson casting the generic model and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaMessageModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class MessageConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaMessageModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaMessageModel) jsonModel, json);
    }

    private static void readFields(TachikomaMessageModel tachikomaMessageModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString gives "" for a missing key and the text "null" for a JSON null, which the next
        // check turns into ""; a real string "null" is cleared the same way.
        tachikomaMessageModel.message = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaMessageModel.message)) {
            tachikomaMessageModel.message = "";
        }
    }

    private static JSONObject writeFields(TachikomaMessageModel tachikomaMessageModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String message = tachikomaMessageModel.message;
        // Null and empty messages are both omitted, so either one reads back as "".
        if (message != null && !message.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), tachikomaMessageModel.message);
        }
        return json;
    }
}
