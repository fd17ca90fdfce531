/*
 * Converts an AdInfo.AdStyleConfInfo between its fields and a JSONObject. The public JsonConverter
 * methods cast the model and hand it to private static parse and serialize helpers, which use
 * matching keys from KeyLookup. Parsing overwrites every scalar field and always builds new
 * AdShowVideoH5Info and NativeAdInfo objects, each of which parses its own nested JSON.
 * Serialization writes into the given object or a new one. It always emits the three int fields
 * that have parsed defaults, plus both nested models. Other fields are emitted only when they
 * differ from 0 or false.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleConfInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		parseAdStyleConfInfo((AdInfo.AdStyleConfInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return adStyleConfInfoToJson((AdInfo.AdStyleConfInfo)jsonModel, jSONObject);
	}

	private static void parseAdStyleConfInfo(final AdInfo.AdStyleConfInfo adStyleConfInfo, final JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A missing key takes a default that new Integer parses from a looked-up string. A
		// non-numeric string there throws NumberFormatException before any later field is set.
		adStyleConfInfo.fullScreenSkipShowTime = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adStyleConfInfo.rewardSkipConfirmSwitch = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		// optLong without a default gives 0L for a missing or non-numeric value.
		adStyleConfInfo.closeDelaySeconds = jSONObject.optLong(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.playableCloseSeconds = jSONObject.optLong(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.rewardVideoInteractSwitch = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
		// The nested model is replaced on every parse. This happens even when optJSONObject
		// returns null for an absent or non-object value.
		adStyleConfInfo.adShowVideoH5Info = new AdInfo.AdShowVideoH5Info();
		adStyleConfInfo.adShowVideoH5Info.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleConfInfo.adPushSwitch = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.adPushShowAfterTime = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		// adPushIntervalTime is the only push field with an explicit default, which is why only it
		// is written unconditionally during serialization.
		adStyleConfInfo.adPushIntervalTime = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""), new Integer(KeyLookup.KeyLookup.get("", "")).intValue());
		adStyleConfInfo.nativeAdInfo = new AdInfo.NativeAdInfo();
		adStyleConfInfo.nativeAdInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleConfInfo.useNativeForOuterLiveAd = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.adPushDownloadJumpType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.actionBarType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.endCardType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.confirmCardType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adStyleConfInfo.innerAdType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
	}

	private static JSONObject adStyleConfInfoToJson(final AdInfo.AdStyleConfInfo adStyleConfInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// These two fields are written even when 0. An omitted key would parse back as the
		// looked-up default instead of 0.
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.fullScreenSkipShowTime);
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.rewardSkipConfirmSwitch);
		// Zero and false values are left out, because parseAdStyleConfInfo turns an absent key
		// back into the same 0 or false. For example, closeDelaySeconds 0 is skipped and reads
		// back as 0L.
		if (adStyleConfInfo.closeDelaySeconds != 0L) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.closeDelaySeconds);
		}
		if (adStyleConfInfo.playableCloseSeconds != 0L) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.playableCloseSeconds);
		}
		if (adStyleConfInfo.rewardVideoInteractSwitch) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.rewardVideoInteractSwitch);
		}
		// Both nested models are handed to putJsonModel on every call, unlike the conditional
		// scalar fields around them.
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.adShowVideoH5Info);
		if (adStyleConfInfo.adPushSwitch) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.adPushSwitch);
		}
		if (adStyleConfInfo.adPushShowAfterTime != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.adPushShowAfterTime);
		}
		// Written unconditionally to match its explicit parse default, unlike adPushShowAfterTime
		// above.
		JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.adPushIntervalTime);
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.nativeAdInfo);
		if (adStyleConfInfo.useNativeForOuterLiveAd) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.useNativeForOuterLiveAd);
		}
		if (adStyleConfInfo.adPushDownloadJumpType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.adPushDownloadJumpType);
		}
		if (adStyleConfInfo.actionBarType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.actionBarType);
		}
		if (adStyleConfInfo.endCardType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.endCardType);
		}
		if (adStyleConfInfo.confirmCardType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.confirmCardType);
		}
		if (adStyleConfInfo.innerAdType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleConfInfo.innerAdType);
		}
		return jSONObject;
	}
}
