/*
 * Converts a WebViewResponseInfo to and from JSON: an int status, three strings and a nested
 * TextFieldsModel. The public converter methods cast the model and call stateless static helpers.
 * Flat fields follow the same rule as the other adapters, where 0 and empty mean absent. The
 * nested model is parsed by its own parseJson and written by JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.TextFieldsModel;
import com.kwad.sdk.core.webview.response.model.WebViewResponseInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class WebViewResponseInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((WebViewResponseInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((WebViewResponseInfo) model, jsonObj);
    }

    private static void parseFields(final WebViewResponseInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        // status reads as 0 when absent. Each string below is reset from "null" to empty, so a
        // JSON null never surfaces as literal text.
        info.status = jsonObj.optInt(StringDecoder.decode("", ""));
        info.contentEncoding = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.contentEncoding)) {
            info.contentEncoding = "";
        }
        info.detail = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.detail)) {
            info.detail = "";
        }
        info.extra = jsonObj.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.extra)) {
            info.extra = "";
        }
        // A fresh TextFieldsModel is created on each parse, so values from an earlier parse are
        // not carried over. The sub-object, or null when it is absent or not an object, goes to
        // its parser.
        info.fields = new TextFieldsModel();
        info.fields.parseJson(jsonObj.optJSONObject(StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(final WebViewResponseInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // With status 0 and only detail set to "x", the detail key is the only flat field written,
        // alongside the nested model.
        if (info.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.status);
        }
        if ((info.contentEncoding != null) && (!info.contentEncoding.equals(""))) {
            JsonUtils
                    .putValue(json, StringDecoder.decode("", ""), info.contentEncoding);
        }
        if ((info.detail != null) && (!info.detail.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.detail);
        }
        if ((info.extra != null) && (!info.extra.equals(""))) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.extra);
        }
        // The nested model is always passed to putModel, whatever it holds.
        JsonUtils.putModel(json, StringDecoder.decode("", ""), info.fields);
        return json;
    }
}
