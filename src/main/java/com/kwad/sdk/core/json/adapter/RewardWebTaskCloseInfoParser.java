/*
 * Converts an AdMatrixInfo.RewardWebTaskCloseInfo to and from a JSONObject through the
 * JsonConverter interface, with parseJson and toJson casting the model and delegating to
 * parseFields and writeFields. Writing skips an empty or null templateId and a zero
 * webConfirmCardType, and parsing turns a missing key back into "" or 0, so these defaults survive
 * a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebTaskCloseInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		// The cast throws ClassCastException if a model of any other type is passed in; toJson has
		// the same requirement.
		parseFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((AdMatrixInfo.RewardWebTaskCloseInfo) jsonModel, jSONObject);
	}

	private static JSONObject writeFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo,
			JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String templateId = rewardWebTaskCloseInfo.templateId;
		if (!(templateId == null || templateId.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebTaskCloseInfo.templateId);
		}
		if (rewardWebTaskCloseInfo.webConfirmCardType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""),
					rewardWebTaskCloseInfo.webConfirmCardType);
		}
		return jSONObject;
	}

	private static void parseFields(AdMatrixInfo.RewardWebTaskCloseInfo rewardWebTaskCloseInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			rewardWebTaskCloseInfo.templateId = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			// optString yields the text "null" for a JSON null value, and it is mapped to "" so
			// callers see the same value as for a missing key.
			if (JSONObject.NULL.toString().equals(rewardWebTaskCloseInfo.templateId)) {
				rewardWebTaskCloseInfo.templateId = "";
			}
			// optInt returns 0 when the key is absent or not numeric, matching the zero that
			// writeFields leaves out.
			rewardWebTaskCloseInfo.webConfirmCardType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
		}
	}
}
