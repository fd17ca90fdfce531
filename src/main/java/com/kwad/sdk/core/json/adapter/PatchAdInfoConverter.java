/*
 * Maps a PatchAdInfo model to and from a JSONObject, using one decoded key per field. fromJson and
 * toJson only cast the generic model and hand it to parseFields and buildJson, which visit the
 * same fifteen fields in the same order. Parsing fills every field, using empty strings, zeros and
 * a decoded boolean default when keys are absent. Building writes strings only when non-empty and
 * numbers only when non-zero, so after a parse and a build, keys that held defaults are gone. The
 * two enable-close flags are the exception: each is written whatever its value.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PatchAdInfoConverter implements JsonConverter {
    /**
     * The cast means any other model type throws ClassCastException. A null JSON object leaves the
     * model untouched because parseFields skips all work.
     */
    @Override
    public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        parseFields((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    /**
     * Writes into the caller's object when one is given, so these keys can be merged into existing
     * JSON. With null, a fresh object is created and returned.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return buildJson((AdStyleInfo.PlayDetailInfo.PatchAdInfo) jsonModel, jSONObject);
    }

    /**
     * Uses only the opt getters, which do not throw on an absent key. Absent strings come back
     * empty, and absent numbers come back as 0.
     */
    private static void parseFields(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        if (jSONObject != null) {
            patchAdInfo.weakStyleIcon = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            // A JSON null read through optString arrives as the text "null", and it is folded to
            // an empty string here and in every string field below. A real string value "null" is
            // therefore also emptied.
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleIcon)) {
                patchAdInfo.weakStyleIcon = "";
            }
            patchAdInfo.weakStyleTitle = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleTitle)) {
                patchAdInfo.weakStyleTitle = "";
            }
            patchAdInfo.weakStyleDownloadingTitle = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleDownloadingTitle)) {
                patchAdInfo.weakStyleDownloadingTitle = "";
            }
            patchAdInfo.weakStyleAdMark = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.weakStyleAdMark)) {
                patchAdInfo.weakStyleAdMark = "";
            }
            // Appear and show times are read as long and default to 0; no unit conversion happens
            // here.
            patchAdInfo.weakStyleAppearTime = jSONObject.optLong(KeyHolder.StringDecoder.decode("", ""));
            // The fallback is made by parsing a decoded string with Boolean, which gives true only
            // when that string equals "true" ignoring case, and false otherwise.
            patchAdInfo.weakStyleEnableClose = jSONObject.optBoolean(KeyHolder.StringDecoder.decode("", ""), new Boolean(KeyHolder.StringDecoder.decode("", "")).booleanValue());
            // typePortrait defaults to 0 when absent, which buildJson treats as unset.
            patchAdInfo.typePortrait = jSONObject.optInt(KeyHolder.StringDecoder.decode("", ""));
            patchAdInfo.strongStyleCardUrl = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleCardUrl)) {
                patchAdInfo.strongStyleCardUrl = "";
            }
            patchAdInfo.strongStyleAppearTime = jSONObject.optLong(KeyHolder.StringDecoder.decode("", ""));
            patchAdInfo.strongStyleTitle = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleTitle)) {
                patchAdInfo.strongStyleTitle = "";
            }
            patchAdInfo.strongStyleSubTitle = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleSubTitle)) {
                patchAdInfo.strongStyleSubTitle = "";
            }
            patchAdInfo.strongStyleAdMark = jSONObject.optString(KeyHolder.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(patchAdInfo.strongStyleAdMark)) {
                patchAdInfo.strongStyleAdMark = "";
            }
            // Uses the same decoded-default rule as the weak-style close flag above.
            patchAdInfo.strongStyleEnableClose = jSONObject.optBoolean(KeyHolder.StringDecoder.decode("", ""), new Boolean(KeyHolder.StringDecoder.decode("", "")).booleanValue());
            patchAdInfo.weakStyleShowTime = jSONObject.optLong(KeyHolder.StringDecoder.decode("", ""));
            patchAdInfo.strongStyleShowTime = jSONObject.optLong(KeyHolder.StringDecoder.decode("", ""));
        }
    }

    /**
     * Each string is written only if non-null and non-empty, and each number only if non-zero. For
     * example, a weakStyleAppearTime of 0 leaves its key out, and a later parse reads the missing
     * key back as 0, so the value survives the round trip.
     */
    private static JSONObject buildJson(AdStyleInfo.PlayDetailInfo.PatchAdInfo patchAdInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        if (!(patchAdInfo.weakStyleIcon == null || patchAdInfo.weakStyleIcon.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleIcon);
        }
        if (!(patchAdInfo.weakStyleTitle == null || patchAdInfo.weakStyleTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleTitle);
        }
        if (!(patchAdInfo.weakStyleDownloadingTitle == null || patchAdInfo.weakStyleDownloadingTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleDownloadingTitle);
        }
        if (!(patchAdInfo.weakStyleAdMark == null || patchAdInfo.weakStyleAdMark.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleAdMark);
        }
        if (patchAdInfo.weakStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleAppearTime);
        }
        // There is no skip test for booleans, so this flag is passed to putValue even when false,
        // unlike the string and number fields around it.
        JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleEnableClose);
        if (patchAdInfo.typePortrait != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.typePortrait);
        }
        if (!(patchAdInfo.strongStyleCardUrl == null || patchAdInfo.strongStyleCardUrl.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleCardUrl);
        }
        if (patchAdInfo.strongStyleAppearTime != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleAppearTime);
        }
        if (!(patchAdInfo.strongStyleTitle == null || patchAdInfo.strongStyleTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleTitle);
        }
        if (!(patchAdInfo.strongStyleSubTitle == null || patchAdInfo.strongStyleSubTitle.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleSubTitle);
        }
        if (!(patchAdInfo.strongStyleAdMark == null || patchAdInfo.strongStyleAdMark.equals(""))) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleAdMark);
        }
        // The strong-style close flag follows the same unconditional write as the weak-style one.
        JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleEnableClose);
        if (patchAdInfo.weakStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.weakStyleShowTime);
        }
        if (patchAdInfo.strongStyleShowTime != 0) {
            JsonUtils.putValue(jSONObject, KeyHolder.StringDecoder.decode("", ""), patchAdInfo.strongStyleShowTime);
        }
        // When a JSON object was passed in, this is that same instance.
        return jSONObject;
    }
}
