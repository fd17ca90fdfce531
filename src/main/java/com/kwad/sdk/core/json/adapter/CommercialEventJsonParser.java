/*
 * Converts a CommercialEventModel to and from a JSONObject, one field at a time. The public
 * JsonConverter methods cast the generic model and pass it to private static overloads, so passing
 * a model of any other type throws ClassCastException. Reading fills every field with optInt or
 * optString. Writing skips each field that holds its default (0 or empty), so a round trip brings
 * those defaults back.
 */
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

    /**
     * A null object returns at once and every field keeps its earlier value; otherwise a missing
     * key gives 0 for ints and "" for strings.
     */
    private static void readFields(CommercialEventModel commercialEventModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        commercialEventModel.status = jSONObject.optInt(StringDecoder.decode("", ""));
        commercialEventModel.url = jSONObject.optString(StringDecoder.decode("", ""));
        // optString turns an explicit JSON null into the text "null". This check maps that text,
        // and a literal "null" string as well, to "", which is what an absent key gives.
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

    /**
     * A null target gets a new JSONObject; otherwise keys are added to the caller's object and
     * that same instance is returned.
     */
    private static JSONObject writeFields(CommercialEventModel commercialEventModel, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        int status = commercialEventModel.status;
        // Zero is skipped because readFields gives 0 for a missing key, so status 0 writes nothing
        // and still reads back as 0.
        if (status != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), status);
        }
        String url = commercialEventModel.url;
        // A null url and an empty url are both left out; on reading, either one comes back as "",
        // never null.
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.url);
        }
        String title = commercialEventModel.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.title);
        }
        String desc = commercialEventModel.desc;
        if (desc != null && !desc.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.desc);
        }
        String icon = commercialEventModel.icon;
        if (icon != null && !icon.equals("")) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), commercialEventModel.icon);
        }
        int sortOrder = commercialEventModel.sortOrder;
        if (sortOrder != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), sortOrder);
        }
        int priority = commercialEventModel.priority;
        if (priority != 0) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), priority);
        }
        return jSONObject;
    }
}
