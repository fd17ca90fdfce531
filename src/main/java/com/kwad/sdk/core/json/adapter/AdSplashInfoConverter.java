/*
 * Converts an AdInfo.AdSplashInfo to and from org.json. The public parseJson and toJson cast the
 * generic JsonModel and pass it to two private static helpers, which read and write the same
 * fields under keys fetched from KeyLookup. Parsing sets every scalar field, using either the
 * org.json fallback or a default parsed from a string. It also builds a fresh CutRuleInfo from a
 * nested object. Serializing writes into the supplied object or a new one, and leaves out most
 * fields whose value matches what parsing would give for an absent key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdSplashInfoConverter implements JsonConverter {
	/**
	 * The cast throws ClassCastException if the model is not an AdSplashInfo. A null JSONObject
	 * leaves the model unchanged.
	 */
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		parseAdSplashInfo((AdInfo.AdSplashInfo)jsonModel, jSONObject);
	}

	/**
	 * Returns the caller's object with keys added to it, or a new object when null is passed.
	 */
	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return adSplashInfoToJson((AdInfo.AdSplashInfo)jsonModel, jSONObject);
	}

	private static void parseAdSplashInfo(final AdInfo.AdSplashInfo adSplashInfo, final JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A missing key takes a default that new Integer parses from a looked-up string. If that
		// string is not a decimal integer, NumberFormatException is thrown, and no later field is
		// set. The same holds for every field below that has a default.
		adSplashInfo.logoPosition = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adSplashInfo.mute = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		// Without an explicit default, optInt gives 0 for a missing or non-numeric value. So each
		// field is overwritten even when its key is absent.
		adSplashInfo.skipType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adSplashInfo.skipTips = jSONObject.optString(KeyLookup.KeyLookup.get("", ""));
		// For a JSON null value, optString returns the text "null", so that text is mapped back to
		// an empty string. A real string "null" is cleared the same way.
		if (JSONObject.NULL.toString().equals(adSplashInfo.skipTips)) {
			adSplashInfo.skipTips = "";
		}
		adSplashInfo.speakerMuteIconUrl = jSONObject.optString(KeyLookup.KeyLookup.get("", ""));
		if (JSONObject.NULL.toString().equals(adSplashInfo.speakerMuteIconUrl)) {
			adSplashInfo.speakerMuteIconUrl = "";
		}
		adSplashInfo.speakerIconUrl = jSONObject.optString(KeyLookup.KeyLookup.get("", ""));
		if (JSONObject.NULL.toString().equals(adSplashInfo.speakerIconUrl)) {
			adSplashInfo.speakerIconUrl = "";
		}
		adSplashInfo.imageDisplaySecond = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adSplashInfo.videoDisplaySecond = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adSplashInfo.countdownShow = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adSplashInfo.fullScreenClickSwitch = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adSplashInfo.skipButtonPosition = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adSplashInfo.splashShowClickButtonSwitch = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adSplashInfo.skipSecond = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		// optBoolean gives false for a missing key. optDouble on the next line gives NaN rather
		// than 0 when the key is missing or the value is not a number.
		adSplashInfo.impressionStatisticalChangeSwitch = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
		adSplashInfo.impressionLimitSize = jSONObject.optDouble(KeyLookup.KeyLookup.get("", ""));
		// A new CutRuleInfo replaces the old one on every parse. This happens even when the nested
		// object is absent, in which case optJSONObject yields null.
		adSplashInfo.cutRuleInfo = new AdInfo.CutRuleInfo();
		adSplashInfo.cutRuleInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
	}

	private static JSONObject adSplashInfoToJson(final AdInfo.AdSplashInfo adSplashInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Fields read with an explicit default are written even when they are 0. If a 0 were
		// dropped, the next parse would replace it with the looked-up default instead of keeping
		// 0.
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.logoPosition);
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.mute);
		// The int fields without a default are written only when non-zero. An omitted key parses
		// back as 0. For example, skipType 0 is skipped and reads back as 0.
		if (adSplashInfo.skipType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.skipType);
		}
		// A null or an empty string is left out. Parsing turns the absent key back into an empty
		// string, so null becomes empty after a round trip.
		if (adSplashInfo.skipTips != null && !adSplashInfo.skipTips.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.skipTips);
		}
		if (adSplashInfo.speakerMuteIconUrl != null && !adSplashInfo.speakerMuteIconUrl.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.speakerMuteIconUrl);
		}
		if (adSplashInfo.speakerIconUrl != null && !adSplashInfo.speakerIconUrl.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.speakerIconUrl);
		}
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.imageDisplaySecond);
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.videoDisplaySecond);
		if (adSplashInfo.countdownShow != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.countdownShow);
		}
		if (adSplashInfo.fullScreenClickSwitch != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.fullScreenClickSwitch);
		}
		if (adSplashInfo.skipButtonPosition != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.skipButtonPosition);
		}
		// splashShowClickButtonSwitch has a parse default, so it is always written, like the four
		// defaulted fields above.
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.splashShowClickButtonSwitch);
		if (adSplashInfo.skipSecond != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.skipSecond);
		}
		if (adSplashInfo.impressionStatisticalChangeSwitch) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.impressionStatisticalChangeSwitch);
		}
		if (adSplashInfo.impressionLimitSize != 0.0D) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.impressionLimitSize);
		}
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adSplashInfo.cutRuleInfo);
		return jSONObject;
	}
}
