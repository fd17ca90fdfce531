/*
 * Maps a SmallAppInfo to and from a JSONObject: one int, status, and six strings, url, title,
 * subtitle, iconUrl, appName and buttonText. parseJson reads each key with a 0 or empty fallback
 * and turns a JSON null into an empty string. toJson writes only the non-zero or non-empty fields,
 * into the given object or into a new one when that is null. A model holding only defaults
 * therefore serializes to an object with no keys from it.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.smallApp.SmallAppInfo;
import com.kwad.sdk.core.JsonModel;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class SmallAppInfoJsonParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        SmallAppInfo smallAppInfo = (SmallAppInfo) jsonModel;
    // A null object returns at once, and every field keeps whatever value it already had rather
    // than being reset.
    if (jSONObject == null) {
        return;
    }
    smallAppInfo.status = jSONObject.optInt(StringDecoder.decode("", ""));
    // optString gives "" for a missing key and the text of JSONObject.NULL for a JSON null. The
    // check below empties the latter, and the same pattern repeats for each string.
    smallAppInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.url)) {
        smallAppInfo.url = "";
    }
    smallAppInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.title)) {
        smallAppInfo.title = "";
    }
    smallAppInfo.subtitle = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.subtitle)) {
        smallAppInfo.subtitle = "";
    }
    smallAppInfo.iconUrl = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.iconUrl)) {
        smallAppInfo.iconUrl = "";
    }
    smallAppInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.appName)) {
        smallAppInfo.appName = "";
    }
    smallAppInfo.buttonText = jSONObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(smallAppInfo.buttonText)) {
        smallAppInfo.buttonText = "";
    }
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        SmallAppInfo smallAppInfo = (SmallAppInfo) jsonModel;
        JSONObject result = jSONObject;
    if (result == null) {
        result = new JSONObject();
    }
    // A status of 0 is skipped, like the empty strings below, and reads back as the optInt
    // fallback of 0.
    int status = smallAppInfo.status;
    if (status != 0) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.status);
    }
    // Null and empty strings are both left out, and both parse back as "", so a null field comes
    // back as "" after a round trip.
    String text = smallAppInfo.url;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.url);
    }
    text = smallAppInfo.title;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.title);
    }
    text = smallAppInfo.subtitle;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.subtitle);
    }
    text = smallAppInfo.iconUrl;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.iconUrl);
    }
    text = smallAppInfo.appName;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.appName);
    }
    text = smallAppInfo.buttonText;
    if (text != null && !text.equals("")) {
        com.kwad.sdk.utils.JsonUtils.putValue(result, StringDecoder.decode("", ""), smallAppInfo.buttonText);
    }
    return result;
    }
}
