/*
 * Converts a ScoreStatus, which holds a double score and an int status, between the model and a
 * JSONObject. fromJson reads both fields from their decoded keys. toJson writes each field only
 * when it is nonzero and returns the object it filled or created.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppScoreHandler.ScoreStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class ScoreStatusJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((ScoreStatus)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((ScoreStatus)jsonModel), jsonObject);
	}

	private static void fromJson(ScoreStatus scoreStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optDouble gives NaN, not 0, when the key is missing or the value cannot be coerced. A
		// score read from JSON without that key is therefore NaN.
		scoreStatus.score = jSONObject.optDouble(KeyLookup.decode("", ""));
		scoreStatus.status = jSONObject.optInt(KeyLookup.decode("", ""));
	}

	private static JSONObject toJson(ScoreStatus scoreStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// NaN is unequal to 0.0, so a NaN score is passed to putValue. -0.0 equals 0.0 and is
		// skipped.
		if (scoreStatus.score != 0.0d) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), scoreStatus.score);
		}
		if (scoreStatus.status != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), scoreStatus.status);
		}
		return jSONObject;
	}
}
