/*
 * Converts a DownloadParams model to and from a JSONObject, one field at a time, under key strings
 * that StringDecoder produces at each call. parseJson and toJson are the JsonConverter entry
 * points. Each one casts the model and hands it to a private static helper, so passing a model of
 * another type makes the cast throw ClassCastException. Reading fills the model's public fields in
 * place and falls back to empty strings, zero or false when a key is absent. Writing skips any
 * field that holds one of those same defaults, so a default-valued model writes no keys and parses
 * back unchanged.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.download.DownloadParams;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class DownloadParamsSerializer implements com.kwad.sdk.core.JsonConverter {
    /**
     * Fills the given model in place and returns nothing. A null json leaves every field as it
     * was.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        fillParams((DownloadParams) jsonModel, json);
    }

    /**
     * Returns the passed object with fields added to it, or a new JSONObject when json is null.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeParams((DownloadParams) jsonModel, json);
    }

    /**
     * optString gives an empty string for a missing key. Together with the null-text mapping,
     * every string field is non-null after this runs with a non-null json.
     */
    private static void fillParams(DownloadParams downloadParams, JSONObject json) {
        if (json != null) {
            // optString yields the text "null" for JSON nulls, which is mapped to an empty string
            downloadParams.mDownloadid = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mDownloadid)) {
                downloadParams.mDownloadid = "";
            }
            downloadParams.mAppName = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mAppName)) {
                downloadParams.mAppName = "";
            }
            downloadParams.mPkgname = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mPkgname)) {
                downloadParams.mPkgname = "";
            }
            downloadParams.mVersion = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mVersion)) {
                downloadParams.mVersion = "";
            }
            downloadParams.mVersionCode = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mVersionCode)) {
                downloadParams.mVersionCode = "";
            }
            // optLong yields 0 when the key is missing or its value cannot be read as a number.
            // That is the same value writeParams treats as absent.
            downloadParams.mAppSize = json.optLong(StringDecoder.decode("", ""));
            downloadParams.mFileMd5 = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mFileMd5)) {
                downloadParams.mFileMd5 = "";
            }
            downloadParams.mFileUrl = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mFileUrl)) {
                downloadParams.mFileUrl = "";
            }
            downloadParams.mAppIcon = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mAppIcon)) {
                downloadParams.mAppIcon = "";
            }
            downloadParams.mShortDesc = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.mShortDesc)) {
                downloadParams.mShortDesc = "";
            }
            // optInt also defaults to 0, matching the zero check writeParams applies to mTaskId.
            downloadParams.mTaskId = json.optInt(StringDecoder.decode("", ""));
            downloadParams.filePath = json.optString(StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(downloadParams.filePath)) {
                downloadParams.filePath = "";
            }
            // Both flags default to false when missing, which matches writeParams writing them
            // only when true.
            downloadParams.requestInstallPermission = json.optBoolean(StringDecoder.decode("", ""));
            downloadParams.downloadEnablePause = json.optBoolean(StringDecoder.decode("", ""));
            downloadParams.downloadPlace = json.optInt(StringDecoder.decode("", ""));
        }
    }

    /**
     * Emits only fields that differ from the parse defaults. For example, a model with mAppSize 0
     * and mTaskId 0 gets no key for either, and parsing that output gives 0 back for both. A
     * string field holding the literal text "null" is written as is, but reads back as an empty
     * string.
     */
    private static JSONObject writeParams(DownloadParams downloadParams, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String downloadId = downloadParams.mDownloadid;
        // Null and empty strings are both skipped. After a round trip a null field therefore
        // becomes an empty string, because fillParams assigns optString's empty default.
        if (downloadId != null && !downloadId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mDownloadid);
        }
        String appName = downloadParams.mAppName;
        if (appName != null && !appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mAppName);
        }
        String packageName = downloadParams.mPkgname;
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mPkgname);
        }
        String version = downloadParams.mVersion;
        if (version != null && !version.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mVersion);
        }
        String versionCode = downloadParams.mVersionCode;
        if (versionCode != null && !versionCode.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mVersionCode);
        }
        // Only zero counts as absent here, so a negative size is still written.
        if (downloadParams.mAppSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mAppSize);
        }
        String fileMd5 = downloadParams.mFileMd5;
        if (fileMd5 != null && !fileMd5.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mFileMd5);
        }
        String fileUrl = downloadParams.mFileUrl;
        if (fileUrl != null && !fileUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mFileUrl);
        }
        String appIcon = downloadParams.mAppIcon;
        if (appIcon != null && !appIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mAppIcon);
        }
        String shortDesc = downloadParams.mShortDesc;
        if (shortDesc != null && !shortDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mShortDesc);
        }
        if (downloadParams.mTaskId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.mTaskId);
        }
        String filePath = downloadParams.filePath;
        if (filePath != null && !filePath.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.filePath);
        }
        // Only a true flag is written; false is expressed by the missing key.
        if (downloadParams.requestInstallPermission) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.requestInstallPermission);
        }
        if (downloadParams.downloadEnablePause) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.downloadEnablePause);
        }
        // downloadPlace follows the same zero-as-absent rule, pairing with optInt's 0 default in
        // fillParams.
        if (downloadParams.downloadPlace != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), downloadParams.downloadPlace);
        }
        return json;
    }
}
