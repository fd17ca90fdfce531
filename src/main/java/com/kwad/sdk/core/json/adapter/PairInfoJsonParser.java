/*
 * Maps the two text fields of a CacheConfig.ActivityRule, activityName and activityClass, between
 * the model and a JSONObject. Reading turns missing values and the text "null" into "". Writing
 * adds only non-empty values, so an empty field and an absent key mean the same thing.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.CacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class PairInfoJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((CacheConfig.ActivityRule)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((CacheConfig.ActivityRule)jsonModel), jsonObject);
	}

	private static void fromJson(CacheConfig.ActivityRule activityRule, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		activityRule.activityName = jSONObject.optString(KeyLookup.decode("", ""));
		// optString gives "null" for a JSON null. Clearing it makes a null entry equal to a
		// missing one.
		if (JSONObject.NULL.toString().equals(activityRule.activityName)) {
			activityRule.activityName = "";
		}
		activityRule.activityClass = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(activityRule.activityClass)) {
			activityRule.activityClass = "";
		}
	}

	private static JSONObject toJson(CacheConfig.ActivityRule activityRule, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Null and "" are both skipped. An ActivityRule with only activityClass set produces a
		// single key.
		if (activityRule.activityName != null && !activityRule.activityName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), activityRule.activityName);
		}
		if (activityRule.activityClass != null && !activityRule.activityClass.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), activityRule.activityClass);
		}
		return jSONObject;
	}
}
