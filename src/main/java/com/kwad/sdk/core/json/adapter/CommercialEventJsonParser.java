package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.CommercialEventModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;
import strings.StringDecoder;

public final class CommercialEventJsonParser implements JsonConverter {
    @Override
    public final void readFields(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((CommercialEventModel) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeFields(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((CommercialEventModel) jsonModel, jSONObject);
    }

    private static void readFields(CommercialEventModel commercialEventModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialEventModel.status = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialEventModel.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventModel.url)) {
            commercialEventModel.url = "";
        }
        commercialEventModel.title = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventModel.title)) {
            commercialEventModel.title = "";
        }
        commercialEventModel.desc = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventModel.desc)) {
            commercialEventModel.desc = "";
        }
        commercialEventModel.icon = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(commercialEventModel.icon)) {
            commercialEventModel.icon = "";
        }
        commercialEventModel.sortOrder = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialEventModel.priority = jSONObject.optInt(StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(CommercialEventModel commercialEventModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int i = commercialEventModel.status;
        if (i != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i);
        }
        String str = commercialEventModel.url;
        if (str != null && !str.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.url);
        }
        String str2 = commercialEventModel.title;
        if (str2 != null && !str2.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.title);
        }
        String str3 = commercialEventModel.desc;
        if (str3 != null && !str3.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.desc);
        }
        String str4 = commercialEventModel.icon;
        if (str4 != null && !str4.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.icon);
        }
        int i2 = commercialEventModel.sortOrder;
        if (i2 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i2);
        }
        int i3 = commercialEventModel.priority;
        if (i3 != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), i3);
        }
        return jSONObject;
    }
}
