/*
 * Converts the single forcedWatch flag of a DrawAdInfo to and from JSON through a static reader
 * and writer that parseJson and toJson call.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class DrawAdInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeDrawAdInfo((AdStyleInfo.PlayDetailInfo.DrawAdInfo) model, json);
    }

    private static void readDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json != null) {
            // optBoolean gives false when the key is absent or not a boolean.
            drawAdInfo.forcedWatch = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        }
    }

    private static JSONObject writeDrawAdInfo(AdStyleInfo.PlayDetailInfo.DrawAdInfo drawAdInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written; false is left out because reading an absent key yields false
        // anyway.
        if (drawAdInfo.forcedWatch) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), drawAdInfo.forcedWatch);
        }
        return json;
    }
}
