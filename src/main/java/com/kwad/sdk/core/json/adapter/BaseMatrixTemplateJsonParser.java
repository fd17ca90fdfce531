/*
 * Converts an AdMatrixInfo.BaseMatrixTemplate to and from a JSONObject holding a template id
 * string and an integer render type. parseJson and toJson are the JsonConverter entry points; each
 * casts the JsonModel and hands it to a private static helper, so any other model type makes the
 * cast throw ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BaseMatrixTemplateJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseMatrixTemplate((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toMatrixTemplateJson((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)jsonModel, jsonObject);
    }

    private static void parseMatrixTemplate(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return;
        baseMatrixTemplate.templateId = jsonObject.optString(f4.a_2.a("", ""));
        // optString returns the text "null" for a key holding JSON null, so that text is turned
        // back into an empty string; for example a null template id reads as "" rather than
        // "null".
        if (JSONObject.NULL.toString().equals(baseMatrixTemplate.templateId))
            baseMatrixTemplate.templateId = "";
        baseMatrixTemplate.renderType = jsonObject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toMatrixTemplateJson(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate baseMatrixTemplate, JSONObject jsonObject)
    {
        if (jsonObject == null)
            jsonObject = new JSONObject();
        String s = baseMatrixTemplate.templateId;
        // An empty or null id and a zero render type are left out, which are the values parsing
        // gives for absent keys, so a round trip keeps the same values.
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseMatrixTemplate.templateId);
        if (baseMatrixTemplate.renderType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseMatrixTemplate.renderType);
        return jsonObject;
    }
}
