/*
 * Converts AdMatrixInfo.RotateInfo to and from JSON, covering two strings and four nested models:
 * downloadTexts and the RotateDegreeInfo values x, y and z. Strings are handled inline. Nested
 * models are written with JsonUtils.putModel and read by creating a fresh instance and calling its
 * own parseJson on the matching sub-object.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RotateInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((AdMatrixInfo.RotateInfo) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String title = rotateInfo.title;
		if (!(title == null || title.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.title);
		}
		String subTitle = rotateInfo.subTitle;
		if (!(subTitle == null || subTitle.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.subTitle);
		}
		// Unlike the strings, the nested models are passed to putModel with no emptiness check.
		JsonUtils.putModel(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.downloadTexts);
		JsonUtils.putModel(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.x);
		JsonUtils.putModel(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.y);
		JsonUtils.putModel(jSONObject, KeyLookup.StringDecoder.decode("", ""), rotateInfo.z);
		return jSONObject;
	}

	private static void parseFields(AdMatrixInfo.RotateInfo rotateInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			rotateInfo.title = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rotateInfo.title)) {
				rotateInfo.title = "";
			}
			rotateInfo.subTitle = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rotateInfo.subTitle)) {
				rotateInfo.subTitle = "";
			}
			// Each nested model is replaced with a new instance before parsing, even when its key
			// is absent; in that case optJSONObject passes null to the new instance's parseJson.
			AdMatrixInfo.DownloadTexts downloadTexts = new AdMatrixInfo.DownloadTexts();
			rotateInfo.downloadTexts = downloadTexts;
			downloadTexts.parseJson(jSONObject.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
			// x, y and z are three separate RotateDegreeInfo instances, each read from its own
			// key.
			rotateInfo.x = new AdMatrixInfo.RotateDegreeInfo();
			rotateInfo.x.parseJson(jSONObject.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
			rotateInfo.y = new AdMatrixInfo.RotateDegreeInfo();
			rotateInfo.y.parseJson(jSONObject.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
			rotateInfo.z = new AdMatrixInfo.RotateDegreeInfo();
			rotateInfo.z.parseJson(jSONObject.optJSONObject(KeyLookup.StringDecoder.decode("", "")));
		}
	}
}
