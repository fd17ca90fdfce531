/*
 * Maps an AdMatrixInfo.DownloadTexts model's three label strings to and from JSON. parseJson and
 * toJson cast the model and delegate to fillTexts and writeTexts. Reading turns missing keys and
 * the "null" text into empty strings, and writing leaves out null or empty strings. Both sides
 * therefore treat empty as the absent state.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class DownloadTextsSerializer implements com.kwad.sdk.core.JsonConverter {
    /**
     * Passing any other model type makes the cast throw ClassCastException. A null json leaves the
     * fields unchanged.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillTexts((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeTexts((AdMatrixInfo.DownloadTexts) jsonModel, json);
    }

    private static void fillTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json != null) {
            // optString yields the text "null" for JSON nulls, which is mapped to an empty string
            downloadTexts.adActionDescription = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadTexts.adActionDescription)) {
                downloadTexts.adActionDescription = "";
            }
            downloadTexts.installAppLabel = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadTexts.installAppLabel)) {
                downloadTexts.installAppLabel = "";
            }
            downloadTexts.openAppLabel = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadTexts.openAppLabel)) {
                downloadTexts.openAppLabel = "";
            }
        }
    }

    /**
     * Adds keys to the caller's object, or to a new one when json is null. For example, an empty
     * installAppLabel adds no key, and parsing the result sets it back to an empty string.
     */
    private static JSONObject writeTexts(AdMatrixInfo.DownloadTexts downloadTexts, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String adActionDescription = downloadTexts.adActionDescription;
        // A null field is skipped just like an empty one, so after a round trip it reads back as
        // "" rather than null.
        if (adActionDescription != null && !adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadTexts.adActionDescription);
        }
        String installAppLabel = downloadTexts.installAppLabel;
        if (installAppLabel != null && !installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadTexts.installAppLabel);
        }
        String openAppLabel = downloadTexts.openAppLabel;
        if (openAppLabel != null && !openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadTexts.openAppLabel);
        }
        return json;
    }
}
