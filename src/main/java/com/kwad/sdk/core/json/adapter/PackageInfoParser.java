/*
 * Converts a WebViewPackageHandler.WebViewPackageInfo, which holds a url and a packageName string,
 * to and from JSON. Each string is normalised on read so that the text of JSONObject.NULL becomes
 * empty, and each is written only when non-null and non-empty. As a result, "", null and an absent
 * key all read back as "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebViewPackageHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

public final class PackageInfoParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((WebViewPackageHandler.WebViewPackageInfo) jsonModel, jSONObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((WebViewPackageHandler.WebViewPackageInfo) jsonModel, jSONObject);
    }

    private static void readFields(WebViewPackageHandler.WebViewPackageInfo webViewPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optString gives "" for a missing key, and the check below also maps the null text to "",
        // so url is not null after parsing a non-null object.
        webViewPackageInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPackageInfo.url)) {
            webViewPackageInfo.url = "";
        }
        webViewPackageInfo.packageName = jSONObject.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewPackageInfo.packageName)) {
            webViewPackageInfo.packageName = "";
        }
    }

    private static JSONObject writeFields(WebViewPackageHandler.WebViewPackageInfo webViewPackageInfo, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Null and empty strings are both skipped, so writing and then reading an object whose url
        // is null gives "" rather than null.
        if (!(webViewPackageInfo.url == null || webViewPackageInfo.url.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPackageInfo.url);
        }
        if (!(webViewPackageInfo.packageName == null || webViewPackageInfo.packageName.equals(""))) {
            JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), webViewPackageInfo.packageName);
        }
        return jSONObject;
    }
}
