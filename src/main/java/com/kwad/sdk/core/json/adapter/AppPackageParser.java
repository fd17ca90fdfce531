/*
 * Converts an AppPackage model to and from an org.json object through the JsonConverter interface.
 * fromJson and toJson cast the generic model and hand it to a private static reader or writer. The
 * reader fills six string fields, two ints and one boolean with opt lookups, so a missing key
 * yields a default instead of an exception, and it turns the text "null" into an empty string. The
 * writer adds a key only when its field is non-empty, non-zero or true, so default values never
 * appear in the output.
 */
package com.kwad.sdk.core.json.adapter;

public final class AppPackageParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        // The cast means a model that is not an AppPackage fails with a ClassCastException before
        // any field is read or written.
        parseAppPackage((com.kwad.sdk.scene.model.AppPackage) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildAppPackageJson((com.kwad.sdk.scene.model.AppPackage) jsonModel, jsonObject);
    }

    /**
     * A null object returns at once and leaves every field as it was. Otherwise every field is
     * overwritten, so a key absent from the object resets a string to "" (optString's fallback),
     * an int to 0 and the boolean to false.
     */
    private static void parseAppPackage(com.kwad.sdk.scene.model.AppPackage appPackage, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        appPackage.appName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null; store it as empty
        if (org.json.JSONObject.NULL.toString().equals(appPackage.appName)) {
            appPackage.appName = "";
        }
        appPackage.appIcon = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(appPackage.appIcon)) {
            appPackage.appIcon = "";
        }
        appPackage.packageName = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(appPackage.packageName)) {
            appPackage.packageName = "";
        }
        appPackage.packageUrl = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(appPackage.packageUrl)) {
            appPackage.packageUrl = "";
        }
        appPackage.version = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(appPackage.version)) {
            appPackage.version = "";
        }
        appPackage.md5 = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (org.json.JSONObject.NULL.toString().equals(appPackage.md5)) {
            appPackage.md5 = "";
        }
        // optInt returns 0 when the key is missing or its value cannot be read as a number, and
        // that is the same value the writer treats as unset.
        appPackage.loadType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        appPackage.packageType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        // A missing key or a value that is not a boolean gives false.
        appPackage.needUnpack = jSONObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
    }

    /**
     * Writes into the caller's object when one is given, so keys already present there stay unless
     * a field overwrites them. A null object is replaced by a fresh one, and the object that was
     * filled is returned.
     */
    private static org.json.JSONObject buildAppPackageJson(com.kwad.sdk.scene.model.AppPackage appPackage, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String appName = appPackage.appName;
        // Null and empty strings are skipped. This matches the reader, which stores missing and
        // null keys as "", so a package read from JSON and written back adds no key for those
        // fields.
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.appName);
        }
        String appIcon = appPackage.appIcon;
        if (appIcon != null && !appIcon.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.appIcon);
        }
        String packageName = appPackage.packageName;
        if (packageName != null && !packageName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.packageName);
        }
        String packageUrl = appPackage.packageUrl;
        if (packageUrl != null && !packageUrl.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.packageUrl);
        }
        String version = appPackage.version;
        if (version != null && !version.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.version);
        }
        String md5 = appPackage.md5;
        if (md5 != null && !md5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.md5);
        }
        int loadType = appPackage.loadType;
        // Zero counts as unset: a loadType of 2 writes the key with 2, a loadType of 0 writes
        // nothing. Reading that output back gives 0 again through optInt's fallback.
        if (loadType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), loadType);
        }
        int packageType = appPackage.packageType;
        if (packageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), packageType);
        }
        boolean needUnpack = appPackage.needUnpack;
        // Only true is written, since false is what the reader stores for a missing key.
        if (needUnpack) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), needUnpack);
        }
        return jSONObject;
    }
}
