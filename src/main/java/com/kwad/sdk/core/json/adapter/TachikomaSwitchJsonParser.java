/*
 * Converts the enabled boolean and the int retryCount of a TachikomaSwitchModel to and from a
 * JSONObject. The public methods cast the generic model and call the static overloads. Each
 * overload treats false and 0 as the absent values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.TachikomaSwitchHandler.TachikomaSwitchModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class TachikomaSwitchJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((TachikomaSwitchModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((TachikomaSwitchModel) jsonModel, jSONObject);
    }

    private static void readFields(TachikomaSwitchModel tachikomaSwitchModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A null object leaves both fields unchanged; otherwise a missing key gives false for
        // enabled and 0 for retryCount.
        tachikomaSwitchModel.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
        tachikomaSwitchModel.retryCount = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaSwitchModel tachikomaSwitchModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        boolean enabled = tachikomaSwitchModel.enabled;
        // enabled is written only when it is true; false is left out and reads back as false.
        if (enabled) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), enabled);
        }
        int retryCount = tachikomaSwitchModel.retryCount;
        // retryCount 0 is left out. For example, enabled false with retryCount 3 gives an object
        // that holds only the retryCount key.
        if (retryCount != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), retryCount);
        }
        return jSONObject;
    }
}
