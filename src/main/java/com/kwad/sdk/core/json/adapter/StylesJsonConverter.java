/*
 * Converts AdMatrixInfo.Styles, which holds only a list of AdMatrixInfo.MatrixTemplate. Each array
 * entry is decoded in array order by the parseJson of a fresh template. Writing passes the list to
 * JsonUtils.putValue every time, with no null or empty check in this class.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class StylesJsonConverter
implements JsonConverter {
    private static void parseFromJson(AdMatrixInfo.Styles styles, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        // The list is set before the array lookup, so a missing or non-array key still leaves a
        // new empty list. A null JSONObject returns earlier and keeps the old list.
        styles.templateList = new ArrayList();
        JSONArray jsonArray = jsonObject.optJSONArray(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(jsonArray != null) {
            // An entry that is not an object reaches parseJson as null from optJSONObject, and the
            // template is still added.
            for(int i = 0; i < jsonArray.length(); ++i) {
                AdMatrixInfo.MatrixTemplate matrixTemplate = new AdMatrixInfo.MatrixTemplate();
                matrixTemplate.parseJson(jsonArray.optJSONObject(i));
                styles.templateList.add(matrixTemplate);
            }
        }
    }

    private static JSONObject toJson(AdMatrixInfo.Styles styles, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), styles.templateList);
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((AdMatrixInfo.Styles)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((AdMatrixInfo.Styles)model, jsonObject);
    }
}
