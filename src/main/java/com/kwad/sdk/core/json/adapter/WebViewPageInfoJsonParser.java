/*
 * Converts a WebViewDataModel, holding an int type, a name string and a nested WebViewNestedInfo,
 * to and from JSON. The nested part is handled by the nested model's own parseJson when reading
 * and by JsonUtils.putModel when building. This adapter itself only applies default rules to the
 * two flat fields.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.WebViewDataModel;
import com.kwad.sdk.core.webview.bridge.model.WebViewNestedInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewPageInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((WebViewDataModel) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((WebViewDataModel) model, jsonObj);
    }

    private static void parseFields(final WebViewDataModel info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        info.type = jsonObj.optInt(StringDecoder.decode("", ""));
        info.name = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.name)) {
            info.name = "";
        }
        // A new nested instance replaces any earlier one on every parse. optJSONObject returns
        // null when the key is missing or not an object, and that null is passed on to the nested
        // parser.
        info.nestedInfo = new WebViewNestedInfo();
        info.nestedInfo.parseJson(jsonObj.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(final WebViewDataModel info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (info.type != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.type);
        }
        if ((info.name != null) && (!info.name.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.name);
        }
        // Unlike type and name, the nested model goes to putModel with no null or default check.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.nestedInfo);
        return json;
    }
}
