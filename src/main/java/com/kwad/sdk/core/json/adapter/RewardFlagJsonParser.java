/*
 * Converts a FlagHandler.FlagResult and its single boolean to and from a JSONObject. The public
 * JsonConverter methods cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.FlagHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardFlagJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((FlagHandler.FlagResult) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((FlagHandler.FlagResult) jsonModel, jSONObject);
	}

	private static void parseJson(FlagHandler.FlagResult flagResult, JSONObject jSONObject) {
		if (jSONObject != null) {
			// optBoolean gives false when the key is absent or is not a boolean. A null object
			// leaves the flag unchanged.
			flagResult.enabled = jSONObject.optBoolean(StringDecoder.decode("", ""));
		}
	}

	private static JSONObject toJson(FlagHandler.FlagResult flagResult, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only true is written. False is omitted and reads back as false.
		if (flagResult.enabled) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), flagResult.enabled);
		}
		return jSONObject;
	}
}
