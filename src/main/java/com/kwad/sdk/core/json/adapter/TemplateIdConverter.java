/*
 * Reads and writes the templateId string of a TachikomaTemplateModel, with fromJson and toJson
 * casting the generic model and delegating to readFields and writeFields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaTemplateModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateIdConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaTemplateModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaTemplateModel) jsonModel, json);
    }

    private static void readFields(TachikomaTemplateModel tachikomaTemplateModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString returns "" for a missing key and "null" for a JSON null; the check below folds
        // the latter into "" too, so after reading a non-null object the id is never null or the
        // word "null".
        tachikomaTemplateModel.templateId = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(tachikomaTemplateModel.templateId)) {
            tachikomaTemplateModel.templateId = "";
        }
    }

    private static JSONObject writeFields(TachikomaTemplateModel tachikomaTemplateModel, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String templateId = tachikomaTemplateModel.templateId;
        // Null and empty ids are skipped, which leaves the written object empty in that case.
        if (templateId != null && !templateId.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), tachikomaTemplateModel.templateId);
        }
        return json;
    }
}
