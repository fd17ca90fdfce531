/*
 * Converts a TachikomaAction, which holds two text fields and two integers, to and from a
 * JSONObject through the JsonConverter interface. The interface methods cast the model and
 * delegate to private static helpers. Parsing normalizes absent or null text to an empty string
 * and absent numbers to 0, and serializing omits exactly those values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaAction;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaActionJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((TachikomaAction) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((TachikomaAction) jsonModel, jSONObject);
	}

	private static void parseJson(TachikomaAction tachikomaAction, JSONObject jSONObject) {
		if (jSONObject != null) {
			tachikomaAction.actionUrl = jSONObject.optString(StringDecoder.decode("", ""));
			// A value equal to the text of JSONObject.NULL becomes an empty string, so a JSON null
			// url is stored as empty rather than as that text.
			if (JSONObject.NULL.toString().equals(tachikomaAction.actionUrl)) {
				tachikomaAction.actionUrl = "";
			}
			// actionType and actionValue are read as ints. A missing key gives 0, and a fractional
			// number is narrowed to an int by optInt rather than rejected.
			tachikomaAction.actionType = jSONObject.optInt(StringDecoder.decode("", ""));
			tachikomaAction.actionValue = jSONObject.optInt(StringDecoder.decode("", ""));
			tachikomaAction.actionParams = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(tachikomaAction.actionParams)) {
				tachikomaAction.actionParams = "";
			}
		}
	}

	private static JSONObject toJson(TachikomaAction tachikomaAction, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Text is written only when it is non-null and non-empty, which undoes the empty-string
		// normalization done while parsing.
		if (tachikomaAction.actionUrl != null
				&& !tachikomaAction.actionUrl.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					tachikomaAction.actionUrl);
		}
		if (tachikomaAction.actionType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					tachikomaAction.actionType);
		}
		// A zero actionValue is omitted and reads back as 0.
		if (tachikomaAction.actionValue != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					tachikomaAction.actionValue);
		}
		if (tachikomaAction.actionParams != null
				&& !tachikomaAction.actionParams.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					tachikomaAction.actionParams);
		}
		return jSONObject;
	}
}
