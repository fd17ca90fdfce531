/*
 * Copies three settings of an AdMatrixInfo.AggregationCardInfo to and from a JSONObject. The two
 * JsonConverter methods cast the generic model and hand it to private static workers. Reading does
 * nothing when the JSON is null and otherwise fills each field from a key built by
 * KeyLookup.decode. Writing creates a JSONObject when none is given, leaves out changeTime and
 * maxTimesPerDay when they are zero, and always writes intervalTime.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class AggregationCardInfoJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		// The cast throws ClassCastException if any other JsonModel subtype is passed, so each
		// converter serves only its own model type.
		fromJson(((AdMatrixInfo.AggregationCardInfo)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((AdMatrixInfo.AggregationCardInfo)jsonModel), jsonObject);
	}

	private static void fromJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// optInt returns 0 when the key is missing or cannot be coerced to a number, and toJson
		// leaves out a zero, so a zero survives a write and a read.
		aggregationCardInfo.changeTime = jSONObject.optInt(KeyLookup.decode("", ""));
		aggregationCardInfo.maxTimesPerDay = jSONObject.optInt(KeyLookup.decode("", ""));
		// Unlike the two int fields, a missing key falls back to a decoded and parsed default
		// rather than 0. The Long is built on every call, whether or not the key is present.
		aggregationCardInfo.intervalTime = jSONObject.optLong(KeyLookup.decode("", ""), new Long(KeyLookup.decode("", "")).longValue());
	}

	private static JSONObject toJson(AdMatrixInfo.AggregationCardInfo aggregationCardInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (aggregationCardInfo.changeTime != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), aggregationCardInfo.changeTime);
		}
		if (aggregationCardInfo.maxTimesPerDay != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), aggregationCardInfo.maxTimesPerDay);
		}
		// Written even when zero. A zero interval therefore reads back as zero rather than falling
		// back to the default used in fromJson.
		JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), aggregationCardInfo.intervalTime);
		return jSONObject;
	}
}
