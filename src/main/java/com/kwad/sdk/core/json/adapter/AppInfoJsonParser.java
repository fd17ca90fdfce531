/*
 * Converts an AppScoreHandler AppInfo between the model and a JSONObject. It covers seven text
 * fields, the int versionCode and the long size. Reading gives every missing value a default of ""
 * or 0. Writing leaves out exactly those defaults, so a model written and read back keeps the same
 * values, and an unset field never adds a key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.AppScoreHandler.AppInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class AppInfoJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((AppInfo)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((AppInfo)jsonModel), jsonObject);
	}

	private static void fromJson(AppInfo appInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// Each string field follows the same pattern. A missing key gives "", and a JSON null
		// arrives as "null" and is cleared to "".
		appInfo.appName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.appName)) {
			appInfo.appName = "";
		}
		appInfo.pkgName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.pkgName)) {
			appInfo.pkgName = "";
		}
		appInfo.version = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.version)) {
			appInfo.version = "";
		}
		// optInt coerces where it can: a numeric string such as "12" gives 12, and a double such
		// as 3.9 truncates to 3. Anything else, or a missing key, gives 0.
		appInfo.versionCode = jSONObject.optInt(KeyLookup.decode("", ""));
		// Read as a long with a default of 0, so sizes above the int range, such as 3000000000,
		// are not truncated.
		appInfo.size = jSONObject.optLong(KeyLookup.decode("", ""));
		appInfo.md5 = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.md5)) {
			appInfo.md5 = "";
		}
		appInfo.url = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.url)) {
			appInfo.url = "";
		}
		appInfo.icon = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.icon)) {
			appInfo.icon = "";
		}
		appInfo.developerName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(appInfo.developerName)) {
			appInfo.developerName = "";
		}
	}

	private static JSONObject toJson(AppInfo appInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		if (appInfo.appName != null && !appInfo.appName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.appName);
		}
		if (appInfo.pkgName != null && !appInfo.pkgName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.pkgName);
		}
		if (appInfo.version != null && !appInfo.version.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.version);
		}
		// A versionCode of 0 is treated as unset and left out. fromJson turns the missing key back
		// into 0.
		if (appInfo.versionCode != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.versionCode);
		}
		// Only an exact zero is skipped. A negative size is nonzero and is written.
		if (appInfo.size != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.size);
		}
		if (appInfo.md5 != null && !appInfo.md5.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.md5);
		}
		if (appInfo.url != null && !appInfo.url.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.url);
		}
		if (appInfo.icon != null && !appInfo.icon.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.icon);
		}
		if (appInfo.developerName != null && !appInfo.developerName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), appInfo.developerName);
		}
		return jSONObject;
	}
}
