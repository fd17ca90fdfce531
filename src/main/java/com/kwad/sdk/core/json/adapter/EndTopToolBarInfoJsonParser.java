/*
 * Converts an EndTopToolBarInfo's two strings, the call button description and the reward icon
 * URL, to and from JSON. parseJson and toJson cast the model and delegate to static helpers. The
 * reader normalises null-like values to "", and the writer omits null or empty strings, so both
 * sides agree on what an absent key means.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class EndTopToolBarInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        readEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeEndTopToolBarInfo((AdStyleInfo.PlayEndInfo.EndTopToolBarInfo) model, json);
    }

    private static void readEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        if (json != null) {
            endTopToolBarInfo.callButtonDescription = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // The text "null", which is how JSONObject.NULL prints, is turned into "" so callers
            // see one empty value for both missing and null entries.
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.callButtonDescription)) {
                endTopToolBarInfo.callButtonDescription = "";
            }
            endTopToolBarInfo.rewardIconUrl = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(endTopToolBarInfo.rewardIconUrl)) {
                endTopToolBarInfo.rewardIconUrl = "";
            }
        }
    }

    private static JSONObject writeEndTopToolBarInfo(AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endTopToolBarInfo, JSONObject json) {
        // Passing null creates a new object; a given object is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        String callButtonDescription = endTopToolBarInfo.callButtonDescription;
        if (callButtonDescription != null && !callButtonDescription.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), endTopToolBarInfo.callButtonDescription);
        }
        String rewardIconUrl = endTopToolBarInfo.rewardIconUrl;
        if (rewardIconUrl != null && !rewardIconUrl.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), endTopToolBarInfo.rewardIconUrl);
        }
        return json;
    }
}
