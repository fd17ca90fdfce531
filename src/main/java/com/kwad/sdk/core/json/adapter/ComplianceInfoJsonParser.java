/*
 * Converts an AdInfo.ComplianceInfo to and from a JSONObject that holds four integer settings. The
 * two public JsonConverter methods cast the generic JsonModel to ComplianceInfo and pass it to
 * private static helpers, so any other model type throws ClassCastException. Parsing reads each
 * key with optInt, and serializing writes only the values that are not zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ComplianceInfoJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((AdInfo.ComplianceInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((AdInfo.ComplianceInfo) jsonModel, jSONObject);
	}

	/**
	 * A null object leaves every field as it was. A missing or non-numeric key yields 0 through
	 * optInt.
	 */
	private static void parseJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			complianceInfo.materialJumpType = jSONObject.optInt(StringDecoder.decode("", ""));
			complianceInfo.actionBarType = jSONObject.optInt(StringDecoder.decode("", ""));
			complianceInfo.describeBarType = jSONObject.optInt(StringDecoder.decode("", ""));
			complianceInfo.titleBarTextSwitch = jSONObject.optInt(StringDecoder.decode("", ""));
		}
	}

	private static JSONObject toJson(AdInfo.ComplianceInfo complianceInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero is skipped, which matches what optInt returns for an absent key. A value of 0
		// therefore round-trips as an absent key and parses back as 0.
		if (complianceInfo.materialJumpType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					complianceInfo.materialJumpType);
		}
		if (complianceInfo.actionBarType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					complianceInfo.actionBarType);
		}
		if (complianceInfo.describeBarType != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					complianceInfo.describeBarType);
		}
		if (complianceInfo.titleBarTextSwitch != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					complianceInfo.titleBarTextSwitch);
		}
		return jSONObject;
	}
}
