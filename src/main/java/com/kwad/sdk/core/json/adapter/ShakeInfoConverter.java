/*
 * Maps AdMatrixInfo.ShakeInfo to and from JSON: two display strings, an int acceleration, a click
 * flag and a component index. fromJson and toJson cast the model and delegate to readFields and
 * writeFields, which mirror each other field by field, so values omitted on write are the same
 * defaults that the opt* getters return on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class ShakeInfoConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((AdMatrixInfo.ShakeInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((AdMatrixInfo.ShakeInfo) jsonModel, json);
    }

    private static void readFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Title and subtitle turn a JSON null, read as the text "null", or a missing key into "".
        shakeInfo.title = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(shakeInfo.title)) {
            shakeInfo.title = "";
        }
        shakeInfo.subtitle = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(shakeInfo.subtitle)) {
            shakeInfo.subtitle = "";
        }
        // acceleration and componentIndex become 0 when absent and clickDisabled becomes false, so
        // a componentIndex of 0 cannot be told apart from no index.
        shakeInfo.acceleration = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        shakeInfo.clickDisabled = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        shakeInfo.componentIndex = json.optInt(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(AdMatrixInfo.ShakeInfo shakeInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = shakeInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), shakeInfo.title);
        }
        String subtitle = shakeInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), shakeInfo.subtitle);
        }
        int acceleration = shakeInfo.acceleration;
        if (acceleration != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), acceleration);
        }
        boolean clickDisabled = shakeInfo.clickDisabled;
        if (clickDisabled) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), clickDisabled);
        }
        // A componentIndex of 0 is not written: a model with componentIndex=0 and acceleration=5
        // produces only the acceleration key, and reading it back restores componentIndex as 0.
        int componentIndex = shakeInfo.componentIndex;
        if (componentIndex != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), componentIndex);
        }
        return json;
    }
}
