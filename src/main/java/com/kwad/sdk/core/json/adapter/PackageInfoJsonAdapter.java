/*
 * Converts a PackageInfo to and from a JSONObject through its single packageName string. parseJson
 * sets the field from the JSON. toJson writes the field only when it is non-empty, into the given
 * object or a new one.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.PackageInfoHandler.PackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PackageInfoJsonAdapter implements JsonConverter {
    private static void parsePackageInfo(PackageInfo packageInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // A missing key gives an empty string, and the JSON-null text "null" is also cleared to an
        // empty string, so the two cases look the same afterwards.
        packageInfo.packageName = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(packageInfo.packageName)) {
            packageInfo.packageName = "";
        }
    }

    private static JSONObject buildPackageInfo(PackageInfo packageInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        String packageName = packageInfo.packageName;
        // An empty or null packageName writes nothing, so toJson can return an empty object.
        if (packageName != null && !packageName.equals("")) {
            JsonUtils.putValue(json, KeyHolder.StringDecoder.decode("", ""), packageInfo.packageName);
        }
        return json;
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parsePackageInfo((PackageInfo) jsonModel, json);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildPackageInfo((PackageInfo) jsonModel, json);
    }
}
