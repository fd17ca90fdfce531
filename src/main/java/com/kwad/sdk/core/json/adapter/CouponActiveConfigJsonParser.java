/*
 * Reads and writes an SdkConfigData.CouponActiveConfig against a JSONObject. The config mixes
 * integers, three text fields and three nested models. The public JsonConverter methods cast the
 * model and delegate to private static helpers. Parsing fills the scalars with optInt and
 * optString, then builds fresh TemplateConfig and ActivityInfo objects that parse their own
 * sub-objects. Serializing skips zero numbers and null or empty text, but always hands the nested
 * models to JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.contentalliance.coupon.model.ActivityInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class CouponActiveConfigJsonParser implements JsonConverter {
	@Override
	public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
		parseJson((SdkConfigData.CouponActiveConfig) jsonModel, jSONObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
		return toJson((SdkConfigData.CouponActiveConfig) jsonModel, jSONObject);
	}

	private static void parseJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
		if (jSONObject != null) {
			couponActiveConfig.popUpShowTimeSeconds = jSONObject.optInt(StringDecoder.decode("", ""));
			couponActiveConfig.title = jSONObject.optString(StringDecoder.decode("", ""));
			// A value equal to the text of JSONObject.NULL is replaced with an empty string, so a
			// JSON null and a missing key both end up empty. A string whose content is that same
			// text is cleared too.
			if (JSONObject.NULL.toString().equals(couponActiveConfig.title)) {
				couponActiveConfig.title = "";
			}
			couponActiveConfig.secondTitle = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(couponActiveConfig.secondTitle)) {
				couponActiveConfig.secondTitle = "";
			}
			couponActiveConfig.bottomTitle = jSONObject.optString(StringDecoder.decode("", ""));
			if (JSONObject.NULL.toString().equals(couponActiveConfig.bottomTitle)) {
				couponActiveConfig.bottomTitle = "";
			}
			couponActiveConfig.videoThreshold = jSONObject.optInt(StringDecoder.decode("", ""));
			couponActiveConfig.videoSeconds = jSONObject.optInt(StringDecoder.decode("", ""));
			// Each nested model is created anew on every parse and replaces any earlier instance.
			// optJSONObject returns null when the key is absent or is not an object, and that null
			// is passed straight to the nested parseJson.
			couponActiveConfig.couponOpenConfig = new TemplateConfig();
			couponActiveConfig.couponOpenConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
			couponActiveConfig.couponInfoConfig = new TemplateConfig();
			couponActiveConfig.couponInfoConfig.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
			couponActiveConfig.activityInfo = new ActivityInfo();
			couponActiveConfig.activityInfo.parseJson(jSONObject.optJSONObject(StringDecoder.decode("", "")));
		}
	}

	/**
	 * Fills the passed object in place and returns it. When the passed object is null, a new
	 * JSONObject is created and returned instead.
	 */
	private static JSONObject toJson(SdkConfigData.CouponActiveConfig couponActiveConfig, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (couponActiveConfig.popUpShowTimeSeconds != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.popUpShowTimeSeconds);
		}
		// Text is written only when it is non-null and non-empty. An empty title left by parsing a
		// JSON null is therefore not written back.
		if (couponActiveConfig.title != null && !couponActiveConfig.title.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.title);
		}
		if (couponActiveConfig.secondTitle != null && !couponActiveConfig.secondTitle.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.secondTitle);
		}
		if (couponActiveConfig.bottomTitle != null && !couponActiveConfig.bottomTitle.equals("")) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.bottomTitle);
		}
		if (couponActiveConfig.videoThreshold != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.videoThreshold);
		}
		if (couponActiveConfig.videoSeconds != 0) {
			JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.videoSeconds);
		}
		// Unlike the scalar fields, the nested models reach putModel with no check here, so how a
		// null model is handled is left to JsonUtils.
		JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.couponOpenConfig);
		JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.couponInfoConfig);
		JsonUtils.putModel(jSONObject, StringDecoder.decode("", ""), couponActiveConfig.activityInfo);
		return jSONObject;
	}
}
