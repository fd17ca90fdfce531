/*
 * Reads and writes the two int fields of AdMatrixInfo.RotateDegreeInfo, rotateDegree and
 * direction, as JSON, with parseJson and toJson casting the model and calling parseFields and
 * writeFields. RotateInfoParser builds three of these models, x, y and z, for each RotateInfo.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateDegreeInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((AdMatrixInfo.RotateDegreeInfo) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A zero degree or direction is left out and comes back as 0 through optInt's default; for
		// example, rotateDegree 0 writes no key and reads back as 0.
		if (rotateDegreeInfo.rotateDegree != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateDegreeInfo.rotateDegree);
		}
		if (rotateDegreeInfo.direction != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateDegreeInfo.direction);
		}
		return jSONObject;
	}

	/**
	 * When jSONObject is null, both fields keep their current values.
	 */
	private static void parseFields(AdMatrixInfo.RotateDegreeInfo rotateDegreeInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			rotateDegreeInfo.rotateDegree = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			rotateDegreeInfo.direction = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
		}
	}
}
