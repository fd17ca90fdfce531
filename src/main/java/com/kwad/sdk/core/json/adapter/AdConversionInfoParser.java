/*
 * Maps an AdInfo.AdConversionInfo to and from a JSONObject for the JsonConverter interface, with
 * parseJson and toJson casting the model and delegating to readFrom and writeTo. readFrom sets
 * every field, builds the deeplink item list and the nested playable-style and small-app-jump
 * models, and turns JSON null strings into "". writeTo mostly skips fields still at their read
 * default. Fields whose read default is a decoded fallback are always written, and so are the list
 * and nested models. Each key comes from StringDecoder.decode, so the same decode call must be
 * used on both sides for a field to survive a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.base.JsonParsable;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import decoder.StringDecoder;

public final class AdConversionInfoParser implements JsonConverter {
    /**
     * A null object leaves the model unchanged. Otherwise every field is reassigned, including the
     * list and nested models, so values left from an earlier parse are replaced rather than
     * merged.
     */
    private static void readFrom(final AdInfo.AdConversionInfo adConversionInfo, final JSONObject jsonObject) {
        if (jsonObject == null) {
			return;
		}
        adConversionInfo.h5Url = jsonObject.optString(StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null, and each string field maps it to "" so
        // callers see one empty value for both null and missing keys.
        if (JSONObject.NULL.toString().equals(adConversionInfo.h5Url)) {
            adConversionInfo.h5Url = "";
        }
        adConversionInfo.h5Type = jsonObject.optInt(StringDecoder.decode("", ""));
        adConversionInfo.deeplinkUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkUrl)) {
            adConversionInfo.deeplinkUrl = "";
        }
        // A fresh list is made before the array is read, so deeplinkConf is empty rather than null
        // when the key is missing or is not an array.
        adConversionInfo.deeplinkConf = new ArrayList<>();
        final JSONArray optJSONArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); ++i) {
                // Each element parses itself through its own parseJson and is then cast back to
                // DeeplinkItemInfo for the list. Elements that are not objects are passed on as
                // null from optJSONObject.
                final JsonParsable item = new AdInfo.AdConversionInfo.DeeplinkItemInfo();
                item.parseJson(optJSONArray.optJSONObject(i));
                adConversionInfo.deeplinkConf.add((AdInfo.AdConversionInfo.DeeplinkItemInfo) item);
            }
        }
        adConversionInfo.deeplinkExtra = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.deeplinkExtra)) {
            adConversionInfo.deeplinkExtra = "";
        }
        adConversionInfo.appSecondConfirmationSwitch = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.h5SecondConfirmationSwitch = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.appDownloadUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.appDownloadUrl)) {
            adConversionInfo.appDownloadUrl = "";
        }
        adConversionInfo.marketUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.marketUrl)) {
            adConversionInfo.marketUrl = "";
        }
        adConversionInfo.supportThirdDownload = jsonObject.optInt(StringDecoder.decode("", ""));
        // The fallback is parsed from a decoded string on every call, even when the key is
        // present, and it is used only when the key is absent or not numeric.
        adConversionInfo.retryH5TimeStep = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.playableUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.playableUrl)) {
            adConversionInfo.playableUrl = "";
        }
        (adConversionInfo.playableStyleInfo = new AdInfo.PlayableStyleInfo()).parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adConversionInfo.liveServiceToken = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.liveServiceToken)) {
            adConversionInfo.liveServiceToken = "";
        }
        // optLong gives 0 for a missing key, the same value writeTo treats as "skip".
        adConversionInfo.liveVisitorId = jsonObject.optLong(StringDecoder.decode("", ""));
        (adConversionInfo.smallAppJumpInfo = new AdInfo.SmallAppJumpInfo()).parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
        adConversionInfo.webUriSourceType = jsonObject.optInt(StringDecoder.decode("", ""));
        adConversionInfo.callbackUrl = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrl)) {
            adConversionInfo.callbackUrl = "";
        }
        adConversionInfo.callbackUrlInfo = jsonObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(adConversionInfo.callbackUrlInfo)) {
            adConversionInfo.callbackUrlInfo = "";
        }
        adConversionInfo.blockCallbackIfSpam = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.needDeeplinkReplaceAdapta = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.interceptH5JumpAppMkt = jsonObject.optBoolean(StringDecoder.decode("", ""));
        // These three timeouts and keepPlayingBackOffTime below fall back to decoded defaults
        // rather than 0, which is why writeTo writes them every time.
        adConversionInfo.interceptH5JumpTimeOut = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.h5DeeplinkLimitedTimeMs = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.playableDeeplinkLimitedTimeMs = jsonObject.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")).intValue());
        adConversionInfo.isSupportKeepPlaying = jsonObject.optBoolean(StringDecoder.decode("", ""));
        adConversionInfo.keepPlayingBackOffTime = jsonObject.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    }

    /**
     * Reuses the caller's object when one is given, so unrelated keys in it are kept, and returns
     * it; otherwise a new object is created.
     */
    private static JSONObject writeTo(AdInfo.AdConversionInfo adInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        final String h5Url = adInfo.h5Url;
        // Null or empty strings, false flags and zero numbers are skipped, since readFrom rebuilds
        // exactly those defaults from a missing key.
        if (h5Url != null && !h5Url.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.h5Url);
        }
        if (adInfo.h5Type != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.h5Type);
        }
        final String deeplinkUrl = adInfo.deeplinkUrl;
        if (deeplinkUrl != null && !deeplinkUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.deeplinkUrl);
        }
        // The list is written with no emptiness check, so its key is always present.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.deeplinkConf);
        final String deeplinkExtra = adInfo.deeplinkExtra;
        if (deeplinkExtra != null && !deeplinkExtra.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.deeplinkExtra);
        }
        if (adInfo.appSecondConfirmationSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.appSecondConfirmationSwitch);
        }
        if (adInfo.h5SecondConfirmationSwitch) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.h5SecondConfirmationSwitch);
        }
        final String appDownloadUrl = adInfo.appDownloadUrl;
        if (appDownloadUrl != null && !appDownloadUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.appDownloadUrl);
        }
        final String marketUrl = adInfo.marketUrl;
        if (marketUrl != null && !marketUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.marketUrl);
        }
        if (adInfo.supportThirdDownload != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.supportThirdDownload);
        }
        // Written even when zero: a missing key would read back as the decoded fallback, not as
        // the stored value.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.retryH5TimeStep);
        final String playableUrl = adInfo.playableUrl;
        if (playableUrl != null && !playableUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.playableUrl);
        }
        // putModel handles the nested model, which readFrom always creates, so it normally holds
        // an instance here.
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.playableStyleInfo);
        final String liveServiceToken = adInfo.liveServiceToken;
        if (liveServiceToken != null && !liveServiceToken.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.liveServiceToken);
        }
        if (adInfo.liveVisitorId != 0L) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.liveVisitorId);
        }
        JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adInfo.smallAppJumpInfo);
        if (adInfo.webUriSourceType != 0) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.webUriSourceType);
        }
        final String callbackUrl = adInfo.callbackUrl;
        if (callbackUrl != null && !callbackUrl.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.callbackUrl);
        }
        final String callbackUrlInfo = adInfo.callbackUrlInfo;
        if (callbackUrlInfo != null && !callbackUrlInfo.equals("")) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.callbackUrlInfo);
        }
        if (adInfo.blockCallbackIfSpam) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.blockCallbackIfSpam);
        }
        if (adInfo.needDeeplinkReplaceAdapta) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.needDeeplinkReplaceAdapta);
        }
        if (adInfo.interceptH5JumpAppMkt) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.interceptH5JumpAppMkt);
        }
        // As with retryH5TimeStep, these values are always written because their read defaults are
        // decoded fallbacks, and leaving them out would change the value after a round trip.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.interceptH5JumpTimeOut);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.h5DeeplinkLimitedTimeMs);
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.playableDeeplinkLimitedTimeMs);
        if (adInfo.isSupportKeepPlaying) {
            JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.isSupportKeepPlaying);
        }
        // keepPlayingBackOffTime is written always for the same reason, since its read default
        // comes from a decoded long.
        JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adInfo.keepPlayingBackOffTime);
        return jsonObject;
    }

    /**
     * The cast throws ClassCastException for any model other than AdInfo.AdConversionInfo.
     */
    @Override
    public final void parseJson(final JsonModel model, final JSONObject jsonObject) {
        readFrom((AdInfo.AdConversionInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(final JsonModel model, final JSONObject jsonObject) {
        return writeTo((AdInfo.AdConversionInfo) model, jsonObject);
    }
}
