/*
 * Converts a TachikomaPageInfo to and from a JSONObject. fromJson and toJson cast the generic
 * JsonModel and delegate to a private static reader and writer, and each key comes from
 * KeyHolder.StringDecoder.lookup. Two strings default to empty and one flag defaults to false. The
 * writer omits any field still at its default, so written output reads back to the same values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TachikomaPageJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readTachikomaPageInfo((TachikomaPageInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeTachikomaPageInfo((TachikomaPageInfo) model, json);
    }

    private static void readTachikomaPageInfo(TachikomaPageInfo tachikomaPageInfo, JSONObject json) {
        // With a null json nothing is read and the model keeps its current values.
        if (json != null) {
            tachikomaPageInfo.url = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            // optString returns "null" for a JSON null value, so that text is turned into an empty
            // string.
            if (JSONObject.NULL.toString().equals(tachikomaPageInfo.url)) {
                tachikomaPageInfo.url = "";
            }
            tachikomaPageInfo.title = json.optString(KeyHolder.StringDecoder.lookup("", ""));
            if (JSONObject.NULL.toString().equals(tachikomaPageInfo.title)) {
                tachikomaPageInfo.title = "";
            }
            // optBoolean gives false when the key is missing; it also accepts the strings "true"
            // and "false" in any letter case.
            tachikomaPageInfo.showTitleBar = json.optBoolean(KeyHolder.StringDecoder.lookup("", ""));
        }
    }

    private static JSONObject writeTachikomaPageInfo(TachikomaPageInfo tachikomaPageInfo, JSONObject json) {
        // A null target leads to a new object being created and returned.
        if (json == null) {
            json = new JSONObject();
        }
        if (!(tachikomaPageInfo.url == null || tachikomaPageInfo.url.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), tachikomaPageInfo.url);
        }
        if (!(tachikomaPageInfo.title == null || tachikomaPageInfo.title.equals(""))) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), tachikomaPageInfo.title);
        }
        // Only true is written, since a missing key already reads back as false.
        if (tachikomaPageInfo.showTitleBar) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.lookup("", ""), tachikomaPageInfo.showTitleBar);
        }
        return json;
    }
}
