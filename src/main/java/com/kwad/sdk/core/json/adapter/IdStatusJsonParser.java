/*
 * Converts the two int fields of a StatusHandler IdStatus, id and status, between the model and a
 * JSONObject. Reading uses optInt, so a missing field becomes 0. Writing leaves out fields equal
 * to 0, so the default value never appears as a key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.StatusHandler.IdStatus;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class IdStatusJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((IdStatus)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((IdStatus)jsonModel), jsonObject);
	}

	private static void fromJson(IdStatus idStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// A value that optInt cannot coerce becomes 0, just like a missing key.
		idStatus.id = jSONObject.optInt(KeyLookup.decode("", ""));
		idStatus.status = jSONObject.optInt(KeyLookup.decode("", ""));
	}

	private static JSONObject toJson(IdStatus idStatus, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// An id of 0 cannot be told apart from an unset id, because both leave out the key and
		// read back as 0.
		if (idStatus.id != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), idStatus.id);
		}
		if (idStatus.status != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), idStatus.status);
		}
		return jSONObject;
	}
}
