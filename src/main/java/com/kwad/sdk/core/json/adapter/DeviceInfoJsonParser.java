/*
 * Maps a DeviceInfo (hardware, OS, app, network and screen fields) to and from a JSONObject
 * through the same cast-and-delegate JsonConverter pattern. The read and write sides are kept
 * symmetric. Reading uses opt* lookups and turns the text "null" into an empty string. Writing
 * omits null or empty strings and zero integers, so a written object read back gives the same
 * values. A null object leaves the model unchanged on read and produces a fresh object on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.DeviceInfoHandler.DeviceInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class DeviceInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((DeviceInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((DeviceInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(DeviceInfo deviceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optString returns "" for a missing key and the text "null" for a JSON null. The check
        // below turns "null" into "", so a null field and an absent one both end up empty. A real
        // string value "null" is blanked the same way. Every string field below follows this
        // pattern.
        deviceInfo.brand = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.brand)) {
            deviceInfo.brand = "";
        }
        // optInt gives 0 when the key is absent or not numeric. Every integer field below relies
        // on this.
        deviceInfo.osType = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.osVersion = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.osVersion)) {
            deviceInfo.osVersion = "";
        }
        deviceInfo.screenWidth = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.sdkType = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.appVersion = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appVersion)) {
            deviceInfo.appVersion = "";
        }
        deviceInfo.appName = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appName)) {
            deviceInfo.appName = "";
        }
        deviceInfo.appId = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.appId)) {
            deviceInfo.appId = "";
        }
        // Each string is looked up and cleaned independently, so the order of these reads does not
        // affect the result.
        deviceInfo.imei = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.imei)) {
            deviceInfo.imei = "";
        }
        deviceInfo.oaid = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.oaid)) {
            deviceInfo.oaid = "";
        }
        deviceInfo.model = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.model)) {
            deviceInfo.model = "";
        }
        deviceInfo.manufacturer = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.manufacturer)) {
            deviceInfo.manufacturer = "";
        }
        deviceInfo.screenHeight = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.language = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.language)) {
            deviceInfo.language = "";
        }
        deviceInfo.networkType = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.ipAddress = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.ipAddress)) {
            deviceInfo.ipAddress = "";
        }
        deviceInfo.ua = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(deviceInfo.ua)) {
            deviceInfo.ua = "";
        }
        // The four screen metrics are read as ints. optInt truncates a fractional JSON number, so
        // a density of 2.75 becomes 2.
        deviceInfo.width = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.height = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.density = jsonObject.optInt(f4.a_2.a("", ""));
        deviceInfo.dpi = jsonObject.optInt(f4.a_2.a("", ""));
    }

    /**
     * Each string is written only when it is non-null and non-empty, and each int only when it is
     * non-zero. These are exactly the values the reader produces for an absent key.
     */
    private static JSONObject writeToJson(DeviceInfo deviceInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Copying the field to a local lets both the null check and the empty check run on one
        // read. For example, a null brand and an osType of 0 add neither key.
        String brand = deviceInfo.brand;
        if (brand != null && !brand.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.brand);
        }
        // Only 0 is skipped, so a negative value such as -1 is still written and read back
        // unchanged.
        if (deviceInfo.osType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.osType);
        }
        String osVersion = deviceInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.osVersion);
        }
        if (deviceInfo.screenWidth != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.screenWidth);
        }
        if (deviceInfo.sdkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.sdkType);
        }
        String appVersion = deviceInfo.appVersion;
        if (appVersion != null && !appVersion.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.appVersion);
        }
        String appName = deviceInfo.appName;
        if (appName != null && !appName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.appName);
        }
        String appId = deviceInfo.appId;
        if (appId != null && !appId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.appId);
        }
        String imei = deviceInfo.imei;
        if (imei != null && !imei.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.imei);
        }
        String oaid = deviceInfo.oaid;
        if (oaid != null && !oaid.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.oaid);
        }
        String model = deviceInfo.model;
        if (model != null && !model.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.model);
        }
        String manufacturer = deviceInfo.manufacturer;
        if (manufacturer != null && !manufacturer.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.manufacturer);
        }
        // screenHeight is written separately from screenWidth. Either one may be present without
        // the other.
        if (deviceInfo.screenHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.screenHeight);
        }
        String language = deviceInfo.language;
        if (language != null && !language.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.language);
        }
        if (deviceInfo.networkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.networkType);
        }
        String ipAddress = deviceInfo.ipAddress;
        if (ipAddress != null && !ipAddress.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.ipAddress);
        }
        String ua = deviceInfo.ua;
        if (ua != null && !ua.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.ua);
        }
        if (deviceInfo.width != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.width);
        }
        if (deviceInfo.height != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.height);
        }
        if (deviceInfo.density != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.density);
        }
        // If every field is empty or zero, this method adds no keys to the returned object.
        if (deviceInfo.dpi != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), deviceInfo.dpi);
        }
        // When the caller passed a non-null object, this is that same instance with the keys
        // added.
        return jsonObject;
    }
}
