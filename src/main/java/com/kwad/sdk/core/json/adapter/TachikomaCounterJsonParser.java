/*
 * Converts the int count of a TachikomaCounterModel to and from a JSONObject. Unlike the other
 * converters, its missing-key fallback is not 0, and it writes count unconditionally.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaCounterModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class TachikomaCounterJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaCounterModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaCounterModel) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaCounterModel tachikomaCounterModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // When the key is absent, count falls back to the integer parsed from the second decoded
        // string, not to 0.
        tachikomaCounterModel.count = jSONObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject writeFields(TachikomaCounterModel tachikomaCounterModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Count is always written, even 0, because an omitted key would read back as the fallback
        // above and not as the stored value.
        JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaCounterModel.count);
        return jSONObject;
    }
}
