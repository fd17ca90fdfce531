/*
 * Maps a RewardWebViewInfo model to and from a JSONObject via the JsonConverter interface, casting
 * the model in parseJson and toJson and handing it to the private parseFields and writeFields.
 * Each field has its own key obtained from KeyLookup.StringDecoder.decode. Writing leaves out
 * every empty or null string and every zero number, and reading restores an absent key as "" or 0.
 * A model that is written and then read back therefore matches the original, except that null
 * strings come back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardWebViewInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardWebViewInfoParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseFields((RewardWebViewInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return writeFields((RewardWebViewInfo) jsonModel, jSONObject);
	}

	/**
	 * Fills the given object, or a new one when it is null, so a caller can merge these fields
	 * into JSON it is already building; the returned object is the one that was filled.
	 */
	private static JSONObject writeFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		String event = rewardWebViewInfo.event;
		if (!(event == null || event.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.event);
		}
		// A status of 0 counts as unset and is not written; reading also treats a missing status
		// as 0.
		if (rewardWebViewInfo.status != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.status);
		}
		String url = rewardWebViewInfo.url;
		if (!(url == null || url.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.url);
		}
		String source = rewardWebViewInfo.source;
		if (!(source == null || source.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.source);
		}
		String sceneId = rewardWebViewInfo.sceneId;
		if (!(sceneId == null || sceneId.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.sceneId);
		}
		String pageType = rewardWebViewInfo.pageType;
		if (!(pageType == null || pageType.equals(""))) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.pageType);
		}
		// durationMs is a long; a zero duration is omitted, and optLong restores it as 0.
		if (rewardWebViewInfo.durationMs != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.durationMs);
		}
		if (rewardWebViewInfo.timeType != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), rewardWebViewInfo.timeType);
		}
		return jSONObject;
	}

	/**
	 * A null JSONObject leaves every field of the model as it was; otherwise every field is
	 * overwritten, including those whose keys are absent.
	 */
	private static void parseFields(RewardWebViewInfo rewardWebViewInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			rewardWebViewInfo.event = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			// optString returns the text "null" both for a JSON null and for a real string "null";
			// both become "" here, and the same step follows each string below.
			if (JSONObject.NULL.toString()
					.equals(rewardWebViewInfo.event)) {
				rewardWebViewInfo.event = "";
			}
			rewardWebViewInfo.status = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
			rewardWebViewInfo.url = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rewardWebViewInfo.url)) {
				rewardWebViewInfo.url = "";
			}
			rewardWebViewInfo.source = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rewardWebViewInfo.source)) {
				rewardWebViewInfo.source = "";
			}
			rewardWebViewInfo.sceneId = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rewardWebViewInfo.sceneId)) {
				rewardWebViewInfo.sceneId = "";
			}
			rewardWebViewInfo.pageType = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString()
					.equals(rewardWebViewInfo.pageType)) {
				rewardWebViewInfo.pageType = "";
			}
			// optLong and optInt give 0 when the key is missing or holds a value that is not a
			// number.
			rewardWebViewInfo.durationMs = jSONObject.optLong(KeyLookup.StringDecoder.decode("", ""));
			rewardWebViewInfo.timeType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
		}
	}
}
