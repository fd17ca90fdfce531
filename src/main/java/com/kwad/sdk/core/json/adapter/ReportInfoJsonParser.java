/*
 * Maps a ReportInfo to and from a JSONObject with two long fields, two int fields and one text
 * field. The public JsonConverter methods cast the model and delegate to private static helpers.
 * Parsing takes 0 and empty text as the defaults for absent keys, and serializing omits exactly
 * those default values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ReportInfoJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((ReportInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((ReportInfo) jsonModel, jSONObject);
	}

	private static void parseJson(ReportInfo reportInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			// optLong reads the full 64-bit value. A missing key gives 0, which toJson later
			// leaves out.
			reportInfo.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
			reportInfo.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
			reportInfo.score = jSONObject.optInt(StringDecoder.decode("", ""));
			reportInfo.rank = jSONObject.optInt(StringDecoder.decode("", ""));
			reportInfo.source = jSONObject.optString(StringDecoder.decode("", ""));
			// A value equal to the text of JSONObject.NULL becomes an empty string, so source is
			// never left holding that text.
			if (JSONObject.NULL.toString().equals(reportInfo.source)) {
				reportInfo.source = "";
			}
		}
	}

	private static JSONObject toJson(ReportInfo reportInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Only non-zero numbers are written. A record whose numbers are all 0 and whose source is
		// null or empty adds no keys to the object.
		if (reportInfo.llsid != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportInfo.llsid);
		}
		if (reportInfo.creativeId != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportInfo.creativeId);
		}
		if (reportInfo.score != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportInfo.score);
		}
		if (reportInfo.rank != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), reportInfo.rank);
		}
		if (reportInfo.source != null
				&& !reportInfo.source.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					reportInfo.source);
		}
		return jSONObject;
	}
}
