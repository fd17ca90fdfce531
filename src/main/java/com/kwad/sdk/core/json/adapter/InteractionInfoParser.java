/*
 * Converts an AdMatrixInfo.AdInteractionInfo to and from a JSONObject, including four nested
 * models that parse themselves. parseFields reads the scalar fields, then creates a fresh
 * ShakeInfo, RotateInfo, SplashSlideInfo and SplashActionBarInfo, attaching each to the model
 * before filling it from its child object, so any earlier nested instances are replaced. buildJson
 * writes interactiveStyle and isMediaDisable only when non-zero or true, and writes the three
 * defaulted fields and the four nested models on every call through JsonUtils.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class InteractionInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseFields((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((AdMatrixInfo.AdInteractionInfo) jsonModel, json);
    }

    private static void parseFields(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json != null) {
            // Absent keys give 0 here and false for isMediaDisable, matching the values buildJson
            // leaves out.
            adInteractionInfo.interactiveStyle = json.optInt(StringDecoder.decode("", ""));
            // The fallback comes from new Integer on decoded text, so that text must parse as an
            // int or NumberFormatException is thrown mid-parse.
            adInteractionInfo.interactivityDefaultStyle = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
            adInteractionInfo.isMediaDisable = json.optBoolean(StringDecoder.decode("", ""));
            // new Long on decoded text supplies the default when the key is absent; a non-numeric
            // text would throw NumberFormatException.
            adInteractionInfo.switchDefaultTime = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
            // A new instance is created on every parse even when the child key is absent, in which
            // case optJSONObject hands null to parseJson.
            AdMatrixInfo.ShakeInfo shakeInfo = new AdMatrixInfo.ShakeInfo();
            adInteractionInfo.shakeInfo = shakeInfo;
            shakeInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            AdMatrixInfo.RotateInfo rotateInfo = new AdMatrixInfo.RotateInfo();
            adInteractionInfo.rotateInfo = rotateInfo;
            rotateInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            AdMatrixInfo.SplashSlideInfo splashSlideInfo = new AdMatrixInfo.SplashSlideInfo();
            adInteractionInfo.slideInfo = splashSlideInfo;
            splashSlideInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            AdMatrixInfo.SplashActionBarInfo splashActionBarInfo = new AdMatrixInfo.SplashActionBarInfo();
            adInteractionInfo.splashActionBarInfo = splashActionBarInfo;
            splashActionBarInfo.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
            // Read last, after the nested models are already attached and filled.
            adInteractionInfo.tkDefaultTimeout = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
        }
    }

    private static JSONObject buildJson(AdMatrixInfo.AdInteractionInfo adInteractionInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (adInteractionInfo.interactiveStyle != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.interactiveStyle);
        }
        // Written even when 0, because an absent key would reparse to the decoded default rather
        // than 0.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.interactivityDefaultStyle);
        if (adInteractionInfo.isMediaDisable) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.isMediaDisable);
        }
        // switchDefaultTime and tkDefaultTimeout are written unconditionally for the same
        // default-restoring reason.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.switchDefaultTime);
        // Nested models are passed to putModel as they stand, with no null check here.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adInteractionInfo.shakeInfo);
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adInteractionInfo.rotateInfo);
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adInteractionInfo.slideInfo);
        JsonUtils.putModel(json, StringDecoder.decode("", ""), adInteractionInfo.splashActionBarInfo);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), adInteractionInfo.tkDefaultTimeout);
        return json;
    }
}
