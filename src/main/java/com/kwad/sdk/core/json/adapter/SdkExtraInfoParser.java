/*
 * Serializes an SdkExtraInfo, which holds one int code and five strings, to and from JSON through
 * JsonConverter; both entry points cast the model and forward to a private static helper. Keys
 * come from KeyLookup.StringDecoder.decode. Writing drops a zero code and any null or empty
 * string, and reading fills absent keys with 0 or "". As a result, a model whose fields are all
 * unset produces an empty object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.info.model.SdkExtraInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkExtraInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((SdkExtraInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((SdkExtraInfo) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(SdkExtraInfo sdkExtraInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A code of 0 is treated as unset; for example, code 0 with a non-empty name writes only
		// the name entry.
		if (sdkExtraInfo.code != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.code);
		}
		String name = sdkExtraInfo.name;
		if (!(name == null || name.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.name);
		}
		String value = sdkExtraInfo.value;
		if (!(value == null || value.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.value);
		}
		String extra = sdkExtraInfo.extra;
		if (!(extra == null || extra.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.extra);
		}
		String extraValue = sdkExtraInfo.extraValue;
		if (!(extraValue == null || extraValue.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.extraValue);
		}
		String tag = sdkExtraInfo.tag;
		if (!(tag == null || tag.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sdkExtraInfo.tag);
		}
		return jSONObject;
	}

	/**
	 * Null input is ignored, so the model keeps its previous values; for non-null input, each of
	 * the six fields is reassigned even if its key is missing.
	 */
	private static void parseFields(SdkExtraInfo sdkExtraInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			sdkExtraInfo.code = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sdkExtraInfo.name = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			// The text "null" that optString returns for a JSON null is normalized to "", the same
			// value a missing key gives; the same step follows each string below.
			if (JSONObject.NULL.toString()
					.equals(sdkExtraInfo.name)) {
				sdkExtraInfo.name = "";
			}
			sdkExtraInfo.value = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkExtraInfo.value)) {
				sdkExtraInfo.value = "";
			}
			sdkExtraInfo.extra = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkExtraInfo.extra)) {
				sdkExtraInfo.extra = "";
			}
			sdkExtraInfo.extraValue = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkExtraInfo.extraValue)) {
				sdkExtraInfo.extraValue = "";
			}
			sdkExtraInfo.tag = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sdkExtraInfo.tag)) {
				sdkExtraInfo.tag = "";
			}
		}
	}
}
