/*
 * Converts a TachikomaInfo2 and its single integer delay to and from a JSONObject. The public
 * JsonConverter methods cast the model and delegate to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaInfo2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaInfoJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((TachikomaInfo2) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((TachikomaInfo2) jsonModel, jSONObject);
	}

	private static void parseJson(TachikomaInfo2 tachikomaInfo2, JSONObject jSONObject) {
		if (jSONObject != null) {
			// A missing or non-numeric value gives 0 through optInt. A null object leaves the
			// delay unchanged.
			tachikomaInfo2.showDelay = jSONObject.optInt(StringDecoder.decode("", ""));
		}
	}

	private static JSONObject toJson(TachikomaInfo2 tachikomaInfo2, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A delay of 0 is not written, so it round-trips as an absent key that parses back to 0.
		if (tachikomaInfo2.showDelay != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaInfo2.showDelay);
		}
		return jSONObject;
	}
}
