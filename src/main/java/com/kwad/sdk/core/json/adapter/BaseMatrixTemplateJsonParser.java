package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class BaseMatrixTemplateJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        parseMatrixTemplate((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return toMatrixTemplateJson((com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate)jsonmodel, jsonobject);
    }

    private static void parseMatrixTemplate(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate basematrixtemplate, JSONObject jsonobject)
    {
        if (jsonobject == null)
            return;
        basematrixtemplate.templateId = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(basematrixtemplate.templateId))
            basematrixtemplate.templateId = "";
        basematrixtemplate.renderType = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject toMatrixTemplateJson(com.kwad.sdk.core.response.model.AdMatrixInfo.BaseMatrixTemplate basematrixtemplate, JSONObject jsonobject)
    {
        if (jsonobject == null)
            jsonobject = new JSONObject();
        String s = basematrixtemplate.templateId;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), basematrixtemplate.templateId);
        if (basematrixtemplate.renderType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), basematrixtemplate.renderType);
        return jsonobject;
    }
}
