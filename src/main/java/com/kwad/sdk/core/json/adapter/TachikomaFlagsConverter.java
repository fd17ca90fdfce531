/*
 * Maps the enabled flag and the int type of a TachikomaFlagsModel to and from JSON, casting the
 * generic model in fromJson and toJson and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaFlagsModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaFlagsConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaFlagsModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaFlagsModel) jsonModel, json);
    }

    private static void readFields(TachikomaFlagsModel tachikomaFlagsModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // Absent keys yield false and 0 through optBoolean and optInt; a null object instead
        // leaves both fields unchanged.
        tachikomaFlagsModel.enabled = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        tachikomaFlagsModel.type = json.optInt(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaFlagsModel tachikomaFlagsModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        boolean enabled = tachikomaFlagsModel.enabled;
        if (enabled) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), enabled);
        }
        int type = tachikomaFlagsModel.type;
        // A type of 0 is omitted and reads back as 0, so 0 acts as the unset value; a model with
        // enabled=false and type=0 serializes to an empty object.
        if (type != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), type);
        }
        return json;
    }
}
