/*
 * Maps SdkVersionInfo, which holds an int version and two version strings, to and from JSON
 * through JsonConverter by casting the model and delegating to private static helpers. Zero and
 * empty values are skipped on write and restored as 0 or "" on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkVersionInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkVersionInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((SdkVersionInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((SdkVersionInfo) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(SdkVersionInfo sdkVersionInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// An intSdkVersion of 0 produces no key, while any non-zero value, negative ones included,
		// is written.
		if (sdkVersionInfo.intSdkVersion != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkVersionInfo.intSdkVersion);
		}
		String sdkVersion = sdkVersionInfo.sdkVersion;
		if (!(sdkVersion == null || sdkVersion.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkVersionInfo.sdkVersion);
		}
		String sdkBuildVersion = sdkVersionInfo.sdkBuildVersion;
		if (!(sdkBuildVersion == null || sdkBuildVersion.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkVersionInfo.sdkBuildVersion);
		}
		return jSONObject;
	}

	/**
	 * A null JSON object leaves the model untouched; otherwise all three fields are reassigned.
	 */
	private static void parseFields(SdkVersionInfo sdkVersionInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			sdkVersionInfo.intSdkVersion = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sdkVersionInfo.sdkVersion = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkVersionInfo.sdkVersion)) {
				sdkVersionInfo.sdkVersion = "";
			}
			// As with sdkVersion, a JSON null read as the text "null" is normalized to "", so a
			// null build version and a missing one end up the same.
			sdkVersionInfo.sdkBuildVersion = jSONObject
					.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkVersionInfo.sdkBuildVersion)) {
				sdkVersionInfo.sdkBuildVersion = "";
			}
		}
	}
}
