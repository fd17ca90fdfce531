/*
 * Maps a MonitorInfo's seven string fields (app id, package name, OS and SDK versions, device id,
 * network type and abVersion) to and from JSON. parseJson and toJson cast the model and delegate
 * to static helpers. Every field follows the same two rules: on read, an absent key or the text
 * "null" becomes "", and on write, a null or empty value adds no key. Because the rules match,
 * writing a MonitorInfo and reading it back gives "" wherever the source held null or "", and the
 * same text elsewhere.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.crash.online.monitor.model.MonitorInfo;

import org.json.JSONObject;

public final class MonitorInfoJsonParser2 implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // Any other JsonModel type fails this cast with a ClassCastException.
        readMonitorInfo((MonitorInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeMonitorInfo((MonitorInfo) model, json);
    }

    private static void readMonitorInfo(MonitorInfo monitorInfo, JSONObject json) {
        // A null object assigns nothing, so the model keeps whatever it held.
        if (json != null) {
            monitorInfo.appId = json.optString(KeyLookup.StringDecoder.decode("", ""));
            // JSONObject.NULL prints as "null"; matching that text maps a stringified JSON null,
            // or a literal "null" string, to "".
            if (JSONObject.NULL.toString().equals(monitorInfo.appId)) {
                monitorInfo.appId = "";
            }
            monitorInfo.pkgName = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.pkgName)) {
                monitorInfo.pkgName = "";
            }
            monitorInfo.osVersion = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.osVersion)) {
                monitorInfo.osVersion = "";
            }
            monitorInfo.sdkVersion = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.sdkVersion)) {
                monitorInfo.sdkVersion = "";
            }
            monitorInfo.deviceId = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.deviceId)) {
                monitorInfo.deviceId = "";
            }
            monitorInfo.networkType = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.networkType)) {
                monitorInfo.networkType = "";
            }
            monitorInfo.abVersion = json.optString(KeyLookup.StringDecoder.decode("", ""));
            if (JSONObject.NULL.toString().equals(monitorInfo.abVersion)) {
                monitorInfo.abVersion = "";
            }
        }
    }

    private static JSONObject writeMonitorInfo(MonitorInfo monitorInfo, JSONObject json) {
        // Without a target a new object is made; with one, keys are added to it and the same
        // object is returned.
        if (json == null) {
            json = new JSONObject();
        }
        String appId = monitorInfo.appId;
        // Example: an appId of "" and a pkgName of "x" produce only the package name key; the
        // reader then restores appId as "" from the missing key.
        if (appId != null && !appId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.appId);
        }
        String pkgName = monitorInfo.pkgName;
        if (pkgName != null && !pkgName.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.pkgName);
        }
        String osVersion = monitorInfo.osVersion;
        if (osVersion != null && !osVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.osVersion);
        }
        String sdkVersion = monitorInfo.sdkVersion;
        if (sdkVersion != null && !sdkVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.sdkVersion);
        }
        String deviceId = monitorInfo.deviceId;
        if (deviceId != null && !deviceId.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.deviceId);
        }
        String networkType = monitorInfo.networkType;
        if (networkType != null && !networkType.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.networkType);
        }
        String abVersion = monitorInfo.abVersion;
        if (abVersion != null && !abVersion.equals("")) {
            com.kwad.sdk.utils.JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), monitorInfo.abVersion);
        }
        return json;
    }
}
