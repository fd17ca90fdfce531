/*
 * Handles AdMatrixInfo.NeoVideoInfo, whose only mapped field is a nested
 * AdMatrixInfo.AdInteractionInfo stored as a child object under a key from KeyLookup.decode.
 * Parsing builds a new interaction info and passes it the child object. Writing stores it with
 * JsonUtils.putModel, so the child's own JSON logic decides its content.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class NeoVideoInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((AdMatrixInfo.NeoVideoInfo) jsonModel, jSONObject);
    }

    private static void readFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A new interaction info is created on every non-null parse and replaces whatever
        // interactionInfo held before, even when the child key is missing.
        neoVideoInfo.interactionInfo = new AdMatrixInfo.AdInteractionInfo();
        neoVideoInfo.interactionInfo.parseJson(jSONObject.optJSONObject(KeyLookup.decode("", "")));
    }

    /**
     * Returns the given object with the child added, or a new object when null was passed.
     */
    private static JSONObject writeFields(AdMatrixInfo.NeoVideoInfo neoVideoInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        JsonUtils.putModel(jSONObject, KeyLookup.decode("", ""), neoVideoInfo.interactionInfo);
        return jSONObject;
    }
}
