package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class DeviceInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((DeviceInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((DeviceInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(DeviceInfo deviceinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        deviceinfo.brand = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.brand)) {
            deviceinfo.brand = "";
        }
        deviceinfo.osType = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.osVersion = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.osVersion)) {
            deviceinfo.osVersion = "";
        }
        deviceinfo.screenWidth = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.sdkType = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.appVersion = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.appVersion)) {
            deviceinfo.appVersion = "";
        }
        deviceinfo.appName = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.appName)) {
            deviceinfo.appName = "";
        }
        deviceinfo.appId = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.appId)) {
            deviceinfo.appId = "";
        }
        deviceinfo.imei = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.imei)) {
            deviceinfo.imei = "";
        }
        deviceinfo.oaid = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.oaid)) {
            deviceinfo.oaid = "";
        }
        deviceinfo.model = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.model)) {
            deviceinfo.model = "";
        }
        deviceinfo.manufacturer = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.manufacturer)) {
            deviceinfo.manufacturer = "";
        }
        deviceinfo.screenHeight = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.language = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.language)) {
            deviceinfo.language = "";
        }
        deviceinfo.networkType = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.ipAddress = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.ipAddress)) {
            deviceinfo.ipAddress = "";
        }
        deviceinfo.ua = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceinfo.ua)) {
            deviceinfo.ua = "";
        }
        deviceinfo.width = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.height = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.density = jsonobject.optInt(f4.a_2.a("", ""));
        deviceinfo.dpi = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(DeviceInfo deviceinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        String brand = deviceinfo.brand;
        if (brand != null && !brand.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.brand);
        }
        if (deviceinfo.osType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.osType);
        }
        String osVersion = deviceinfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.osVersion);
        }
        if (deviceinfo.screenWidth != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.screenWidth);
        }
        if (deviceinfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.sdkType);
        }
        String appVersion = deviceinfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.appVersion);
        }
        String appName = deviceinfo.appName;
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.appName);
        }
        String appId = deviceinfo.appId;
        if (appId != null && !appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.appId);
        }
        String imei = deviceinfo.imei;
        if (imei != null && !imei.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.imei);
        }
        String oaid = deviceinfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.oaid);
        }
        String model = deviceinfo.model;
        if (model != null && !model.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.model);
        }
        String manufacturer = deviceinfo.manufacturer;
        if (manufacturer != null && !manufacturer.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.manufacturer);
        }
        if (deviceinfo.screenHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.screenHeight);
        }
        String language = deviceinfo.language;
        if (language != null && !language.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.language);
        }
        if (deviceinfo.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.networkType);
        }
        String ipAddress = deviceinfo.ipAddress;
        if (ipAddress != null && !ipAddress.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.ipAddress);
        }
        String ua = deviceinfo.ua;
        if (ua != null && !ua.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.ua);
        }
        if (deviceinfo.width != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.width);
        }
        if (deviceinfo.height != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.height);
        }
        if (deviceinfo.density != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.density);
        }
        if (deviceinfo.dpi != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), deviceinfo.dpi);
        }
        return jsonobject;
    }
}
