/*
 * Converts a DownloadInfo between the model and a JSONObject. It covers the status, progress and
 * error code as ints, five text fields, and three long counters for sizes and time. fromJson fills
 * each field from its key and uses "" or 0 when the key is absent. toJson writes a field only when
 * it differs from that default, so the output holds just the fields that were actually set.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.download.DownloadInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import com.kwad.sdk.core.json.adapter.KeyLookup;

public final class DownloadInfoJsonParser implements JsonConverter {
	@Override
	public final void fromJson(JsonModel jsonModel, JSONObject jsonObject) {
		fromJson(((DownloadInfo)jsonModel), jsonObject);
	}

	@Override
	public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
		return toJson(((DownloadInfo)jsonModel), jsonObject);
	}

	private static void fromJson(DownloadInfo downloadInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			return;
		}
		// status, progress and errorCode use optInt, which gives 0 for a missing key. 0 is also
		// the value toJson treats as unset.
		downloadInfo.status = jSONObject.optInt(KeyLookup.decode("", ""));
		// Each text field turns a JSON null, which optString gives as the text "null", into "",
		// matching the missing-key result.
		downloadInfo.url = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(downloadInfo.url)) {
			downloadInfo.url = "";
		}
		downloadInfo.filePath = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(downloadInfo.filePath)) {
			downloadInfo.filePath = "";
		}
		downloadInfo.downloadId = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(downloadInfo.downloadId)) {
			downloadInfo.downloadId = "";
		}
		downloadInfo.fileName = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(downloadInfo.fileName)) {
			downloadInfo.fileName = "";
		}
		downloadInfo.fileMd5 = jSONObject.optString(KeyLookup.decode("", ""));
		if (JSONObject.NULL.toString().equals(downloadInfo.fileMd5)) {
			downloadInfo.fileMd5 = "";
		}
		// The counters are read as longs, so byte counts past the int range, such as 5000000000,
		// are kept whole.
		downloadInfo.totalBytes = jSONObject.optLong(KeyLookup.decode("", ""));
		downloadInfo.downloadTime = jSONObject.optLong(KeyLookup.decode("", ""));
		downloadInfo.downloadedBytes = jSONObject.optLong(KeyLookup.decode("", ""));
		downloadInfo.progress = jSONObject.optInt(KeyLookup.decode("", ""));
		downloadInfo.errorCode = jSONObject.optInt(KeyLookup.decode("", ""));
	}

	private static JSONObject toJson(DownloadInfo downloadInfo, JSONObject jSONObject) {
		if (jSONObject == null) {
			jSONObject = new JSONObject();
		}
		// Zero means unset, so a status of 0 is left out and reads back as 0.
		if (downloadInfo.status != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.status);
		}
		if (downloadInfo.url != null && !downloadInfo.url.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.url);
		}
		if (downloadInfo.filePath != null && !downloadInfo.filePath.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.filePath);
		}
		if (downloadInfo.downloadId != null && !downloadInfo.downloadId.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.downloadId);
		}
		if (downloadInfo.fileName != null && !downloadInfo.fileName.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.fileName);
		}
		if (downloadInfo.fileMd5 != null && !downloadInfo.fileMd5.equals("")) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.fileMd5);
		}
		// Each counter is compared with long zero. For example, downloadedBytes 0 is left out and
		// 1048576 is written.
		if (downloadInfo.totalBytes != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.totalBytes);
		}
		if (downloadInfo.downloadTime != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.downloadTime);
		}
		if (downloadInfo.downloadedBytes != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.downloadedBytes);
		}
		// A progress of 0 is left out like any other zero. A download at 0 progress therefore
		// produces no progress key, and the field is still 0 after reading.
		if (downloadInfo.progress != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.progress);
		}
		if (downloadInfo.errorCode != 0) {
			JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), downloadInfo.errorCode);
		}
		return jSONObject;
	}
}
