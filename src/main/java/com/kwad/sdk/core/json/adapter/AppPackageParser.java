package com.kwad.sdk.core.json.adapter;

public final class AppPackageParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parseAppPackage((com.kwad.sdk.scene.model.AppPackage) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildAppPackageJson((com.kwad.sdk.scene.model.AppPackage) jsonModel, jsonObject);
    }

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
        appPackage.loadType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        appPackage.packageType = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        appPackage.needUnpack = jSONObject.optBoolean(KeyLookup.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject buildAppPackageJson(com.kwad.sdk.scene.model.AppPackage appPackage, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String str = appPackage.appName;
        if (str != null && !str.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.appName);
        }
        String str2 = appPackage.appIcon;
        if (str2 != null && !str2.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.appIcon);
        }
        String str3 = appPackage.packageName;
        if (str3 != null && !str3.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.packageName);
        }
        String str4 = appPackage.packageUrl;
        if (str4 != null && !str4.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.packageUrl);
        }
        String str5 = appPackage.version;
        if (str5 != null && !str5.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.version);
        }
        String str6 = appPackage.md5;
        if (str6 != null && !str6.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), appPackage.md5);
        }
        int i = appPackage.loadType;
        if (i != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), i);
        }
        int i2 = appPackage.packageType;
        if (i2 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), i2);
        }
        boolean z = appPackage.needUnpack;
        if (z) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), z);
        }
        return jSONObject;
    }
}
