/*
 * Converts an AdStyleInfo to and from a JSONObject. parseJson and toJson cast the model and
 * delegate to private static helpers that share keys from KeyLookup. Parsing creates five nested
 * models afresh, each parsed from its own nested object, and reads one string and one boolean.
 * Serialization writes all five nested models, and writes the string and the boolean only when
 * non-empty or true.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStyleInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		parseAdStyleInfo((AdStyleInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return adStyleInfoToJson((AdStyleInfo)jsonModel, jSONObject);
	}

	private static void parseAdStyleInfo(final AdStyleInfo adStyleInfo, final JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Each nested model is built new on every parse. It receives whatever optJSONObject
		// returns, which is null when the key is absent or holds a non-object.
		adStyleInfo.playDetailInfo = new AdStyleInfo.PlayDetailInfo();
		adStyleInfo.playDetailInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleInfo.playEndInfo = new AdStyleInfo.PlayEndInfo();
		adStyleInfo.playEndInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleInfo.feedAdInfo = new AdStyleInfo.FeedAdInfo();
		adStyleInfo.feedAdInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleInfo.adBrowseInfo = new AdStyleInfo.AdBrowseInfo();
		adStyleInfo.adBrowseInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleInfo.extraDisplayInfo = new AdStyleInfo.ExtraDisplayInfo();
		adStyleInfo.extraDisplayInfo.parseJson(jSONObject.optJSONObject(KeyLookup.KeyLookup.get("", "")));
		adStyleInfo.playableExtraData = jSONObject.optString(KeyLookup.KeyLookup.get("", ""));
		// A JSON null reaches here as the text "null" from optString and is stored as an empty
		// string.
		if (JSONObject.NULL.toString().equals(adStyleInfo.playableExtraData)) {
			adStyleInfo.playableExtraData = "";
		}
		adStyleInfo.slideClick = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
	}

	private static JSONObject adStyleInfoToJson(final AdStyleInfo adStyleInfo, JSONObject jSONObject) {
		// A null target is replaced by a new JSONObject. A supplied one is filled in place and
		// returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.playDetailInfo);
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.playEndInfo);
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.feedAdInfo);
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.adBrowseInfo);
		JsonUtils.putJsonModel(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.extraDisplayInfo);
		// A null or empty string is skipped, and parsing brings either back as an empty string.
		// Likewise, slideClick false is skipped and reads back as false.
		if (adStyleInfo.playableExtraData != null && !adStyleInfo.playableExtraData.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.playableExtraData);
		}
		if (adStyleInfo.slideClick) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStyleInfo.slideClick);
		}
		return jSONObject;
	}
}
