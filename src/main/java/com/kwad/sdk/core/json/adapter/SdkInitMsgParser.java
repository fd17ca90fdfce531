/*
 * Converts an SDKInitMsg to and from a JSONObject via JsonConverter, with parseJson and toJson
 * casting the model and delegating to parseFields and writeFields. The two time fields are longs,
 * errorReason is a string, and the rest are ints. Every field except initStatus is omitted when it
 * is zero or empty. initStatus is always written, and when it is read it falls back to a default
 * parsed from a decoded string rather than to 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.SDKInitMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class SdkInitMsgParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((SDKInitMsg) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((SDKInitMsg) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(SDKInitMsg sDKInitMsg, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (sDKInitMsg.launchIntervalTime != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.launchIntervalTime);
		}
		if (sDKInitMsg.totalDurationTime != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.totalDurationTime);
		}
		// initStatus is written even when it is 0, so JSON produced here always carries it and
		// parsing never needs the default for it.
		JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.initStatus);
		String errorReason = sDKInitMsg.errorReason;
		if (!(errorReason == null || errorReason.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.errorReason);
		}
		if (sDKInitMsg.initCount != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.initCount);
		}
		if (sDKInitMsg.initProcess != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.initProcess);
		}
		if (sDKInitMsg.initThread != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.initThread);
		}
		if (sDKInitMsg.intDynamicSDK != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.intDynamicSDK);
		}
		if (sDKInitMsg.intBuildNumber != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sDKInitMsg.intBuildNumber);
		}
		return jSONObject;
	}

	private static void parseFields(SDKInitMsg sDKInitMsg, JSONObject jSONObject) {
		if (jSONObject != null) {
			// optLong returns 0 for a missing or non-numeric key, matching the zero that
			// writeFields omits.
			sDKInitMsg.launchIntervalTime = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
			sDKInitMsg.totalDurationTime = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
			// The fallback for a missing or non-numeric initStatus is built by parsing a decoded
			// string with the Integer constructor. That constructor throws NumberFormatException
			// unless the string is a decimal integer, and it runs on every parse, even when the
			// key is present.
			sDKInitMsg.initStatus = jSONObject
					.optInt(KeyLookup.StringDecoder.decode("", ""),
							new Integer(KeyLookup.StringDecoder.decode("", "")).intValue());
			sDKInitMsg.errorReason = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(sDKInitMsg.errorReason)) {
				sDKInitMsg.errorReason = "";
			}
			// The counters read as 0 when absent, so a message whose counters were all 0
			// round-trips unchanged.
			sDKInitMsg.initCount = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sDKInitMsg.initProcess = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sDKInitMsg.initThread = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sDKInitMsg.intDynamicSDK = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			sDKInitMsg.intBuildNumber = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
		}
	}
}
