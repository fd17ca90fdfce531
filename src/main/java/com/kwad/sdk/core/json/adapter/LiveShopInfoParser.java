/*
 * Converts a WebCardRegisterLiveShopListener.AdLiveItemShopInfo to and from a JSONObject, covering
 * an int status and three strings: title, url and price. parseJson and toJson cast the model and
 * delegate to parseFields and buildJson. Missing keys read as 0 or "", and buildJson omits 0 and
 * null or "" strings, so absent fields stay absent across a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.WebCardRegisterLiveShopListener;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringDecoder;

public final class LiveShopInfoParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Any JsonModel that is not this shop-info type fails here with ClassCastException.
        parseFields((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return buildJson((WebCardRegisterLiveShopListener.AdLiveItemShopInfo) jsonModel, json);
    }

    /**
     * A null json leaves every field unchanged; otherwise all four fields are overwritten.
     */
    private static void parseFields(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json != null) {
            // optInt gives 0 for an absent or non-numeric status, the same 0 that buildJson skips.
            adLiveItemShopInfo.status = json.optInt(StringDecoder.decode("", ""));
            // a JSON null comes back from optString as the text "null"; store it as empty
            String title = json.optString(StringDecoder.decode("", ""));
            adLiveItemShopInfo.title = title;
            if (JSONObject.NULL.toString().equals(title)) {
                adLiveItemShopInfo.title = "";
            }
            String url = json.optString(StringDecoder.decode("", ""));
            adLiveItemShopInfo.url = url;
            if (JSONObject.NULL.toString().equals(url)) {
                adLiveItemShopInfo.url = "";
            }
            // Price is read as text, not a number, so a numeric JSON value arrives in its string
            // form.
            String price = json.optString(StringDecoder.decode("", ""));
            adLiveItemShopInfo.price = price;
            if (JSONObject.NULL.toString().equals(price)) {
                adLiveItemShopInfo.price = "";
            }
        }
    }

    /**
     * Fields go into the object passed in, which is returned; a fresh object is made only when
     * none is given.
     */
    private static JSONObject buildJson(WebCardRegisterLiveShopListener.AdLiveItemShopInfo adLiveItemShopInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A zero status is left out, since it reparses to 0 anyway.
        if (adLiveItemShopInfo.status != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.status);
        }
        String title = adLiveItemShopInfo.title;
        // The three strings share one rule: null and "" are never written, so a title that parsed
        // from a JSON null produces no key.
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.title);
        }
        String url = adLiveItemShopInfo.url;
        if (url != null && !url.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.url);
        }
        String price = adLiveItemShopInfo.price;
        if (price != null && !price.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), adLiveItemShopInfo.price);
        }
        return json;
    }
}
