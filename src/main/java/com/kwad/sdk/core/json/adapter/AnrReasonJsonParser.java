/*
 * Maps the three text fields of an AnrReason (mTag, mShortMsg and mLongMsg) between the model and
 * a JSONObject. fromJson reads each field with optString and turns the text "null" into an empty
 * string. toJson writes only fields that are neither null nor empty, so an empty field leaves no
 * key and reads back as "" again.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.model.message.AnrReason;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class AnrReasonJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((AnrReason)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((AnrReason)jsonModel), jsonObject);
	}

	private static void fromJson(AnrReason anrReason, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		anrReason.mTag = jSONObject.optString(KeyLookup.decode("", ""));
		// optString gives the text "null" for a JSON null and "" for a missing key. This step
		// turns the first into "" as well, so both cases end the same way. A real string value
		// "null" is cleared too.
		if (JSONObject.NULL.toString().equals(anrReason.mTag)) {
			anrReason.mTag = "";
		}
		anrReason.mShortMsg = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(anrReason.mShortMsg)) {
			anrReason.mShortMsg = "";
		}
		anrReason.mLongMsg = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(anrReason.mLongMsg)) {
			anrReason.mLongMsg = "";
		}
	}

	private static JSONObject toJson(AnrReason anrReason, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Null and "" are both treated as absent. For example, an mTag of "" adds no key, and
		// fromJson later restores it as "".
		if (anrReason.mTag != null && !anrReason.mTag.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), anrReason.mTag);
		}
		if (anrReason.mShortMsg != null && !anrReason.mShortMsg.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), anrReason.mShortMsg);
		}
		if (anrReason.mLongMsg != null && !anrReason.mLongMsg.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), anrReason.mLongMsg);
		}
		// When the caller passed a JSONObject, that same object is filled and returned, so keys it
		// already held stay unless overwritten.
		return jSONObject;
	}
}
