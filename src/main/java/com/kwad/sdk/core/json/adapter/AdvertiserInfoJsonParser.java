/*
 * Maps an AdInfo.AdvertiserInfo to and from JSON for the JsonConverter interface. The two public
 * overrides cast the JsonModel and delegate to private static helpers, so a model of another type
 * fails with a ClassCastException. The reader fills a long id, several strings, a boolean and an
 * int count using org.json's opt* defaults. The writer mirrors it field by field and leaves out
 * any value equal to its default, so absent keys stand for 0, "" or false when the object is read
 * back.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdvertiserInfoJsonParser implements JsonConverter {

    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFromJson((AdInfo.AdvertiserInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeToJson((AdInfo.AdvertiserInfo) jsonModel, jSONObject);
    }

    /**
     * Updates the given model in place and does nothing for a null object. A missing key still
     * overwrites its field, with 0, "" or false.
     */
    private static void readFromJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            // userId is read as a long, so ids above the int range survive, and a missing or
            // unreadable id becomes 0.
            advertiserInfo.userId = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
            advertiserInfo.userName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            // optString gives "null" for a JSON null. This check and the matching ones below
            // normalise that to "", so null and empty both read as empty text.
            if (JSONObject.NULL.toString().equals(advertiserInfo.userName)) {
                advertiserInfo.userName = "";
            }
            advertiserInfo.rawUserName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.rawUserName)) {
                advertiserInfo.rawUserName = "";
            }
            advertiserInfo.userGender = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.userGender)) {
                advertiserInfo.userGender = "";
            }
            advertiserInfo.portraitUrl = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.portraitUrl)) {
                advertiserInfo.portraitUrl = "";
            }
            advertiserInfo.adAuthorText = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.adAuthorText)) {
                advertiserInfo.adAuthorText = "";
            }
            advertiserInfo.authorIconGuide = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.authorIconGuide)) {
                advertiserInfo.authorIconGuide = "";
            }
            // optBoolean gives false when the key is missing, which matches the writer, since it
            // emits this flag only when true.
            advertiserInfo.followed = jSONObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
            advertiserInfo.fansCount = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
            advertiserInfo.brief = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(advertiserInfo.brief)) {
                advertiserInfo.brief = "";
            }
        }
    }

    /**
     * Reuses the caller's object if one is given and otherwise creates one. The result is never
     * null and holds only the non-default fields.
     */
    private static JSONObject writeToJson(AdInfo.AdvertiserInfo advertiserInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (advertiserInfo.userId != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.userId);
        }
        // Each string goes out only when it has text. A userName of "" or null writes no key, and
        // reading then restores "" from its absence.
        if (!(advertiserInfo.userName == null || advertiserInfo.userName.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.userName);
        }
        if (!(advertiserInfo.rawUserName == null || advertiserInfo.rawUserName.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.rawUserName);
        }
        if (!(advertiserInfo.userGender == null || advertiserInfo.userGender.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.userGender);
        }
        if (!(advertiserInfo.portraitUrl == null || advertiserInfo.portraitUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.portraitUrl);
        }
        if (!(advertiserInfo.adAuthorText == null || advertiserInfo.adAuthorText.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.adAuthorText);
        }
        if (!(advertiserInfo.authorIconGuide == null || advertiserInfo.authorIconGuide.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.authorIconGuide);
        }
        // false is never written, since a missing key already reads as false.
        if (advertiserInfo.followed) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.followed);
        }
        // A fansCount of 0 is omitted for the same reason, while a count of 120 is stored and read
        // back as 120.
        if (advertiserInfo.fansCount != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.fansCount);
        }
        if (!(advertiserInfo.brief == null || advertiserInfo.brief.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), advertiserInfo.brief);
        }
        return jSONObject;
    }
}
