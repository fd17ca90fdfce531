/*
 * Carries the single name string of a NamePayload to and from a JSONObject. The casting entry
 * points delegate to the static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.NameHandler.NamePayload;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class RewardNameJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((NamePayload) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((NamePayload) jsonModel, jSONObject);
    }

    private static void readFields(NamePayload namePayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        namePayload.name = jSONObject.optString(StringDecoder.decode("", ""));
        // optString returns an explicit JSON null as "null"; it is reset to "", the same value a
        // missing key produces.
        if (JSONObject.NULL.toString().equals(namePayload.name)) {
            namePayload.name = "";
        }
    }

    private static JSONObject writeFields(NamePayload namePayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        String name = namePayload.name;
        // A null name and an empty name are both omitted, so either one reads back as "".
        if (name != null && !name.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), namePayload.name);
        }
        return jSONObject;
    }
}
