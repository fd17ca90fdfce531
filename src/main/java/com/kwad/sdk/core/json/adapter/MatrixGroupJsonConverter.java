/*
 * Converts a ReflectNode.MatrixGroupInfo that has a name, a default flag and a nested list of
 * ReflectNode.MatrixTemplateInfo. Parsing builds each list element by handing an array entry to
 * that element's own parseJson, so the element type does the nested decoding. Writing hands the
 * whole list to JsonUtils.putValue, and leaves out the name when it is null or empty and the flag
 * when it is false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.model.ReflectNode;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MatrixGroupJsonConverter
implements JsonConverter {
    private static void parseFromJson(ReflectNode.MatrixGroupInfo matrixGroupInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        matrixGroupInfo.name = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(matrixGroupInfo.name)) {
            matrixGroupInfo.name = "";
        }
        matrixGroupInfo.isDefault = jsonObject.optBoolean(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // The list is replaced with a new one on every parse, even when the array key is absent,
        // so a parsed group holds an empty list instead of stale entries.
        matrixGroupInfo.templateList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(jsonArray != null) {
            for(int i = 0; i < jsonArray.length(); ++i) {
                ReflectNode.MatrixTemplateInfo matrixTemplateInfo = new ReflectNode.MatrixTemplateInfo();
                // optJSONObject returns null for an entry that is not an object. That null still
                // goes to parseJson and the element is still added, so the list length equals the
                // array length.
                matrixTemplateInfo.parseJson(jsonArray.optJSONObject(i));
                matrixGroupInfo.templateList.add(matrixTemplateInfo);
            }
        }
    }

    private static JSONObject toJson(ReflectNode.MatrixGroupInfo matrixGroupInfo, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if(matrixGroupInfo.name != null) {
            if(!matrixGroupInfo.name.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), matrixGroupInfo.name);
            }
        }
        if(matrixGroupInfo.isDefault) {
            JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), matrixGroupInfo.isDefault);
        }
        JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), matrixGroupInfo.templateList);
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((ReflectNode.MatrixGroupInfo)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((ReflectNode.MatrixGroupInfo)model, jsonObject);
    }
}
