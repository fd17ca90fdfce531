/*
 * Converts the single text field of an AdStyleInfo.ExposeTagInfo to and from JSON. ExposeTagInfo
 * is also the element type of the list read in ExtraDisplayInfoJsonParser.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class ExposeTagInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readExposeTagInfo((AdStyleInfo.ExposeTagInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeExposeTagInfo((AdStyleInfo.ExposeTagInfo) model, json);
    }

    private static void readExposeTagInfo(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        if (json != null) {
            exposeTagInfo.text = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // A text of "null" becomes "", matching an absent key.
            if (JSONObject.NULL.toString().equals(exposeTagInfo.text)) {
                exposeTagInfo.text = "";
            }
        }
    }

    private static JSONObject writeExposeTagInfo(AdStyleInfo.ExposeTagInfo exposeTagInfo, JSONObject json) {
        // A null target is replaced by a new object, which is then returned.
        if (json == null) {
            json = new JSONObject();
        }
        String text = exposeTagInfo.text;
        // A null or empty text adds no key, and reading such output gives "" again.
        if (text != null && !text.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), exposeTagInfo.text);
        }
        return json;
    }
}
