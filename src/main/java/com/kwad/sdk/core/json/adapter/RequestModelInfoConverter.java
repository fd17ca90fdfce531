/*
 * Converts RequestModelInfo, which holds name and content strings plus integer type and count, to
 * and from JSON under keys from KeyLookup.decode. The overrides cast the model and delegate to
 * readFields and writeFields, which handle the same four fields in the same order. Empty or null
 * strings and zero integers are not written. Reading returns "" and 0 for absent keys, so a null
 * name comes back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.RequestModelInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class RequestModelInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((RequestModelInfo) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((RequestModelInfo) jsonModel, jSONObject);
    }

    /**
     * With null JSON the model stays as it is. Otherwise every field is replaced.
     */
    private static void readFields(RequestModelInfo requestModelInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        requestModelInfo.name = jSONObject.optString(KeyLookup.decode("", ""));
        // optString yields the text "null" for a JSON null value, and this comparison turns it,
        // along with a real "null" string, into "".
        if (JSONObject.NULL.toString().equals(requestModelInfo.name)) {
            requestModelInfo.name = "";
        }
        requestModelInfo.content = jSONObject.optString(KeyLookup.decode("", ""));
        if (JSONObject.NULL.toString().equals(requestModelInfo.content)) {
            requestModelInfo.content = "";
        }
        // type and count default to 0 when missing, which matches the values writeFields skips.
        requestModelInfo.type = jSONObject.optInt(KeyLookup.decode("", ""));
        requestModelInfo.count = jSONObject.optInt(KeyLookup.decode("", ""));
    }

    private static JSONObject writeFields(RequestModelInfo requestModelInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // A name of "" and a name of null both produce no key. For example, name null, content
        // "x", type 3 and count 0 write two keys.
        if (requestModelInfo.name != null && !requestModelInfo.name.equals("")) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), requestModelInfo.name);
        }
        if (requestModelInfo.content != null && !requestModelInfo.content.equals("")) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), requestModelInfo.content);
        }
        if (requestModelInfo.type != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), requestModelInfo.type);
        }
        if (requestModelInfo.count != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), requestModelInfo.count);
        }
        return jSONObject;
    }
}
