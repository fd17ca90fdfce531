/*
 * Maps an AdMatrixInfo.SplashSlideInfo to and from a JSONObject: two strings, two integers and a
 * nested DownloadTexts model. Parsing fills the fields in place and hands the nested object to
 * DownloadTexts.parseJson. Building writes non-empty strings and non-zero integers, then writes
 * the nested model through JsonUtils.putJsonModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SplashSlideJsonAdapter implements JsonConverter {
    /**
     * Null JSON leaves every field unchanged, downloadTexts included.
     */
    private static void parseSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        splashSlideInfo.title = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // Turns the JSON-null text "null" into an empty string, matching what a missing key
        // yields.
        if (JSONObject.NULL.toString().equals(splashSlideInfo.title)) {
            splashSlideInfo.title = "";
        }
        splashSlideInfo.subtitle = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(splashSlideInfo.subtitle)) {
            splashSlideInfo.subtitle = "";
        }
        // style and convertDistance fall back to 0 when their keys are absent or their values
        // cannot be read as numbers.
        splashSlideInfo.style = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        splashSlideInfo.convertDistance = json.optInt(KeyHolder.StringDecoder.decode("", ""));
        // A new DownloadTexts is created on every parse, even when the nested key is missing. Its
        // parseJson then receives null, which is what optJSONObject returns for an absent or
        // non-object value.
        splashSlideInfo.downloadTexts = new AdMatrixInfo.DownloadTexts();
        splashSlideInfo.downloadTexts.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildSlideInfo(AdMatrixInfo.SplashSlideInfo splashSlideInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String title = splashSlideInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), splashSlideInfo.title);
        }
        String subtitle = splashSlideInfo.subtitle;
        if (subtitle != null && !subtitle.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), splashSlideInfo.subtitle);
        }
        // Zero integers are skipped. For example, style 0 with convertDistance 120 writes only
        // convertDistance of the two, and both read back the same because optInt defaults to 0.
        int style = splashSlideInfo.style;
        if (style != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), style);
        }
        int convertDistance = splashSlideInfo.convertDistance;
        if (convertDistance != 0) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), convertDistance);
        }
        // The nested model is written with no check, unlike the single-value fields above.
        JsonUtils.putJsonModel(json, KeyHolder.StringDecoder.decode("", ""), splashSlideInfo.downloadTexts);
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildSlideInfo((AdMatrixInfo.SplashSlideInfo) jsonModel, json);
    }
}
