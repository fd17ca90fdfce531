/*
 * Maps a WebViewLoadMsg to and from a JSONObject, using one decoded key per field for the url, a
 * numeric state, and the interval, failReason and costTime strings. fromJson and toJson cast the
 * model and delegate to readFields and writeFields. Reading turns missing keys and JSON nulls in
 * string fields into "". Writing leaves out every empty string and a zero state, so the output
 * holds only set values.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.WebViewLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class WebViewLoadMsgConverter implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject json) {
        readFields((WebViewLoadMsg) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return writeFields((WebViewLoadMsg) model, json);
    }

    /**
     * Does nothing for a null json. Otherwise every field is overwritten, and a missing state
     * becomes 0.
     */
    private static void readFields(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        if (json == null) {
            return;
        }
        webViewLoadMsg.url = json.optString(KeyLookup.StringDecoder.decode("", ""));
        // The text "null", which optString gives for a JSON null, is turned into "". The same
        // check repeats for each string field below.
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.url)) {
            webViewLoadMsg.url = "";
        }
        webViewLoadMsg.state = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        // interval and costTime are read as strings rather than numbers, so a numeric value in
        // json arrives as its text, e.g. 120 becomes "120".
        webViewLoadMsg.interval = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.interval)) {
            webViewLoadMsg.interval = "";
        }
        webViewLoadMsg.failReason = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.failReason)) {
            webViewLoadMsg.failReason = "";
        }
        webViewLoadMsg.costTime = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(webViewLoadMsg.costTime)) {
            webViewLoadMsg.costTime = "";
        }
    }

    /**
     * Fills the given json, or a fresh object if it is null, and returns that instance. Example: a
     * model with url "" and state 0 adds neither key.
     */
    private static JSONObject writeFields(WebViewLoadMsg webViewLoadMsg, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        String url = webViewLoadMsg.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewLoadMsg.url);
        }
        // A state of 0 is what reading a missing key produces, so it is left out.
        if (webViewLoadMsg.state != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewLoadMsg.state);
        }
        String interval = webViewLoadMsg.interval;
        if (interval != null && !interval.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewLoadMsg.interval);
        }
        String failReason = webViewLoadMsg.failReason;
        if (failReason != null && !failReason.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewLoadMsg.failReason);
        }
        String costTime = webViewLoadMsg.costTime;
        if (costTime != null && !costTime.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), webViewLoadMsg.costTime);
        }
        return result;
    }
}
