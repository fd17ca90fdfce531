/*
 * Converts a RewardInfo.RewardTitleInfo, which holds one integer style and nine text fields, to
 * and from a JSONObject. The public JsonConverter methods cast the model and delegate to private
 * static helpers. Parsing reads each text field with optString and clears any value equal to the
 * text of JSONObject.NULL. Serializing writes the style only when it is not zero, and each text
 * field only when it is non-null and non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.RewardInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class RewardTitleJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((RewardInfo.RewardTitleInfo) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((RewardInfo.RewardTitleInfo) jsonModel, jSONObject);
	}

	/**
	 * With a null object nothing is touched, so the fields keep whatever values the model already
	 * held, including null strings.
	 */
	private static void parseJson(RewardInfo.RewardTitleInfo rewardTitleInfo, JSONObject jSONObject) {
		if (jSONObject != null) {
			// A missing or non-numeric style becomes 0 through optInt.
			rewardTitleInfo.style = jSONObject.optInt(StringDecoder.decode("", ""));
			rewardTitleInfo.title = jSONObject.optString(StringDecoder.decode("", ""));
			// Every text field below gets the same handling. A JSON null ends as an empty string,
			// and so does a missing key, since optString falls back to empty text.
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.title)) {
				rewardTitleInfo.title = "";
			}
			rewardTitleInfo.subtitle = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.subtitle)) {
				rewardTitleInfo.subtitle = "";
			}
			rewardTitleInfo.buttonText = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.buttonText)) {
				rewardTitleInfo.buttonText = "";
			}
			rewardTitleInfo.tagline = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.tagline)) {
				rewardTitleInfo.tagline = "";
			}
			rewardTitleInfo.hint = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.hint)) {
				rewardTitleInfo.hint = "";
			}
			rewardTitleInfo.note = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.note)) {
				rewardTitleInfo.note = "";
			}
			rewardTitleInfo.tip = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.tip)) {
				rewardTitleInfo.tip = "";
			}
			rewardTitleInfo.footer = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.footer)) {
				rewardTitleInfo.footer = "";
			}
			rewardTitleInfo.caption = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(rewardTitleInfo.caption)) {
				rewardTitleInfo.caption = "";
			}
		}
	}

	/**
	 * Fills the passed object in place and returns it. When the passed object is null, a new
	 * JSONObject is created and returned instead.
	 */
	private static JSONObject toJson(RewardInfo.RewardTitleInfo rewardTitleInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// A style of 0 is left out, and 0 is also what optInt reports for a missing key, so the
		// two states cannot be told apart after a round trip.
		if (rewardTitleInfo.style != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardTitleInfo.style);
		}
		// An empty string is skipped just like null. Parsing and then serializing therefore turns
		// a JSON null or empty title into an absent key, and the remaining text fields follow the
		// same rule.
		if (rewardTitleInfo.title != null
				&& !rewardTitleInfo.title.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					rewardTitleInfo.title);
		}
		if (rewardTitleInfo.subtitle != null
				&& !rewardTitleInfo.subtitle.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					rewardTitleInfo.subtitle);
		}
		if (rewardTitleInfo.buttonText != null
				&& !rewardTitleInfo.buttonText.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					rewardTitleInfo.buttonText);
		}
		if (rewardTitleInfo.tagline != null
				&& !rewardTitleInfo.tagline.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					rewardTitleInfo.tagline);
		}
		if (rewardTitleInfo.hint != null
				&& !rewardTitleInfo.hint.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardTitleInfo.hint);
		}
		if (rewardTitleInfo.note != null
				&& !rewardTitleInfo.note.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardTitleInfo.note);
		}
		if (rewardTitleInfo.tip != null
				&& !rewardTitleInfo.tip.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardTitleInfo.tip);
		}
		if (rewardTitleInfo.footer != null
				&& !rewardTitleInfo.footer.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), rewardTitleInfo.footer);
		}
		if (rewardTitleInfo.caption != null
				&& !rewardTitleInfo.caption.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""),
					rewardTitleInfo.caption);
		}
		return jSONObject;
	}
}
