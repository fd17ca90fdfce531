/*
 * Maps a TachikomaDisplayModel to and from a JSON object with four fields: two flags, an int and a
 * long. fromJson and toJson only cast the generic model and hand off to the private readFields and
 * writeFields, so passing any other JsonModel type throws ClassCastException. Writing leaves out
 * fields that hold their default value, and reading fills absent keys with those same defaults, so
 * a round trip keeps the model equal.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaDisplayModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class DisplayStateConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void fromJson(JsonModel jsonModel, JSONObject json) {
        readFields((TachikomaDisplayModel) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeFields((TachikomaDisplayModel) jsonModel, json);
    }

    /**
     * A null object returns early and leaves the model untouched instead of resetting its fields.
     */
    private static void readFields(TachikomaDisplayModel tachikomaDisplayModel, JSONObject json) {
        if (json == null) {
            return;
        }
        // optBoolean, optInt and optLong yield false or 0 for a missing or unconvertible key,
        // which are exactly the values writeFields omits.
        tachikomaDisplayModel.visible = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        tachikomaDisplayModel.completed = json.optBoolean(KeyHolder.StringDecoder.decode("", ""));
        tachikomaDisplayModel.showTime = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        tachikomaDisplayModel.elapsedTime = json.optLong(KeyHolder.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(TachikomaDisplayModel tachikomaDisplayModel, JSONObject json) {
        // A null target is allowed: a fresh object is created and returned, otherwise the caller's
        // object is filled in place.
        if (json == null) {
            json = new JSONObject();
        }
        boolean visible = tachikomaDisplayModel.visible;
        // False is skipped, so a model with completed=false and showTime=0 produces an object
        // holding only the other two keys, and reading it back restores false and 0.
        if (visible) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), visible);
        }
        boolean completed = tachikomaDisplayModel.completed;
        if (completed) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), completed);
        }
        int showTime = tachikomaDisplayModel.showTime;
        if (showTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), showTime);
        }
        long elapsedTime = tachikomaDisplayModel.elapsedTime;
        if (elapsedTime != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), elapsedTime);
        }
        return json;
    }
}
