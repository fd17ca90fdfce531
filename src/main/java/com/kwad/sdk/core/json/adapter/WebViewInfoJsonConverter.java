/*
 * Converts a WebViewInfo to and from JSON: three flags, several integer codes, a creative id, an
 * extra data string and a nested WebViewDataModel, each under a key decoded at run time by
 * KeyLookup.decoder. parseJson and toJson cast the JsonModel and delegate to readFields and
 * writeFields. Fields whose read fallback is false or 0 are skipped on write when they hold that
 * value. The four fields read with a decoded fallback, and the nested model, are always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.WebViewDataModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewInfoJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((WebViewInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((WebViewInfo) jsonModel, jsonObject);
    }

    private static void readFields(WebViewInfo webViewInfo, JSONObject jsonObject) {
        // A null source leaves every field unchanged, including the existing dataModel.
        if (jsonObject == null) {
            return;
        }
        webViewInfo.enabled = jsonObject.optBoolean(KeyLookup.decoder.decode("", ""));
        webViewInfo.area = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        webViewInfo.itemType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        // The fallback for a missing or non-numeric key comes from parsing a decoded string with
        // new Integer, which throws NumberFormatException if that string is not an int. The same
        // holds for adStyle below, and for creativeId with new Long.
        webViewInfo.sceneType = jsonObject.optInt(KeyLookup.decoder.decode("", ""), new Integer(KeyLookup.decoder.decode("", "")));
        // dataModel is replaced on every parse, and its parseJson gets null when the key is absent
        // or is not an object.
        webViewInfo.dataModel = new WebViewDataModel();
        webViewInfo.dataModel.parseJson(jsonObject.optJSONObject(KeyLookup.decoder.decode("", "")));
        // new Boolean gives true only for the text "true" in any letter case and false for
        // anything else, so this fallback cannot throw.
        webViewInfo.needReport = jsonObject.optBoolean(KeyLookup.decoder.decode("", ""), new Boolean(KeyLookup.decoder.decode("", "")));
        webViewInfo.creativeId = jsonObject.optLong(KeyLookup.decoder.decode("", ""), new Long(KeyLookup.decoder.decode("", "")));
        webViewInfo.extraData = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        // JSON null comes back from optString as the text "null"; this maps it to "", as for a
        // missing key.
        if (JSONObject.NULL.toString().equals(webViewInfo.extraData)) {
            webViewInfo.extraData = "";
        }
        webViewInfo.sourceType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        webViewInfo.adStyle = jsonObject.optInt(KeyLookup.decoder.decode("", ""), new Integer(KeyLookup.decoder.decode("", "")));
        webViewInfo.autoClick = jsonObject.optBoolean(KeyLookup.decoder.decode("", ""));
        webViewInfo.fromUser = jsonObject.optBoolean(KeyLookup.decoder.decode("", ""));
    }

    private static JSONObject writeFields(WebViewInfo webViewInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // enabled, autoClick and fromUser are written only when true, because optBoolean reads a
        // missing key back as false.
        if (webViewInfo.enabled) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.enabled);
        }
        int area = webViewInfo.area;
        if (area != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.area);
        }
        int itemType = webViewInfo.itemType;
        if (itemType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.itemType);
        }
        // sceneType, needReport, creativeId and adStyle are written even when zero or false. On
        // read, a missing key for these yields the decoded fallback instead of zero or false, so
        // leaving them out could change the value after a round trip.
        JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.sceneType);
        JsonUtils.putModel(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.dataModel);
        JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.needReport);
        JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.creativeId);
        String extraData = webViewInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.extraData);
        }
        int sourceType = webViewInfo.sourceType;
        if (sourceType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.sourceType);
        }
        JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.adStyle);
        if (webViewInfo.autoClick) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.autoClick);
        }
        if (webViewInfo.fromUser) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), webViewInfo.fromUser);
        }
        return jsonObject;
    }
}
