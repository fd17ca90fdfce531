/*
 * Maps an AdStatusInfo to and from a JSONObject through the JsonConverter pair. Each method casts
 * the model and delegates to a private static helper. No field has an explicit default, so parsing
 * gives false or 0 for absent keys, and serializing leaves out exactly those values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdStatusInfoConverter implements JsonConverter {
	@Override
	public final void parseJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		parseAdStatusInfo((AdStatusInfo)jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(final JsonModel jsonModel, final JSONObject jSONObject) {
		return adStatusInfoToJson((AdStatusInfo)jsonModel, jSONObject);
	}

	private static void parseAdStatusInfo(final AdStatusInfo adStatusInfo, final JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Each read overwrites its field. A missing or unconvertible value becomes false or 0.
		adStatusInfo.loadFromCache = jSONObject.optBoolean(KeyLookup.KeyLookup.get("", ""));
		adStatusInfo.loadDataTime = jSONObject.optLong(KeyLookup.KeyLookup.get("", ""));
		adStatusInfo.downloadFinishTime = jSONObject.optLong(KeyLookup.KeyLookup.get("", ""));
		adStatusInfo.downloadType = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
		adStatusInfo.downloadSize = jSONObject.optLong(KeyLookup.KeyLookup.get("", ""));
		adStatusInfo.downloadStatus = jSONObject.optInt(KeyLookup.KeyLookup.get("", ""));
	}

	private static JSONObject adStatusInfoToJson(final AdStatusInfo adStatusInfo, JSONObject jSONObject) {
		// A null target yields a fresh object. Otherwise keys are added to the caller's object,
		// and that object is returned.
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Skipping false and 0 loses nothing, because parseAdStatusInfo reads an absent key as
		// those same values. For example, downloadSize 0 is omitted and reads back as 0L.
		if (adStatusInfo.loadFromCache) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.loadFromCache);
		}
		if (adStatusInfo.loadDataTime != 0L) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.loadDataTime);
		}
		if (adStatusInfo.downloadFinishTime != 0L) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.downloadFinishTime);
		}
		if (adStatusInfo.downloadType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.downloadType);
		}
		if (adStatusInfo.downloadSize != 0L) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.downloadSize);
		}
		if (adStatusInfo.downloadStatus != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.KeyLookup.get("", ""), adStatusInfo.downloadStatus);
		}
		return jSONObject;
	}
}
