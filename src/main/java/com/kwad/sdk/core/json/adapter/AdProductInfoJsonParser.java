/*
 * Converts an AdProductInfo to and from a JSONObject. Six text fields are read with optString, and
 * JSON null is turned into empty text. The coupon list and the seckill model are built from nested
 * JSON through their own parseJson. Building skips each null or empty text field, but always
 * writes the coupon list and the seckill model, so empty text is the shared marker for "absent" in
 * both directions.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdProductInfo;
import com.kwad.sdk.core.response.model.CouponInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class AdProductInfoJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject json) {
        // The cast throws ClassCastException if the model is not an AdProductInfo.
        parseProductFields((AdProductInfo) model, json);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject json) {
        return buildProductJson((AdProductInfo) model, json);
    }

    private static void parseProductFields(AdProductInfo info, JSONObject json) {
        if (json == null) {
            return;
        }
        // optString without a fallback gives "" for a missing key, so after parsing each of these
        // text fields is non-null.
        info.icon = json.optString(KeyHolder.StringDecoder.decode("", ""));
        // a JSON null comes back as the text "null"; store it as empty
        if (JSONObject.NULL.toString().equals(info.icon)) {
            info.icon = "";
        }
        info.name = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.name)) {
            info.name = "";
        }
        info.price = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.price)) {
            info.price = "";
        }
        info.originPrice = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.originPrice)) {
            info.originPrice = "";
        }
        // A new list is made on every parse, so a missing array leaves couponList empty and not
        // null.
        info.couponList = new ArrayList<>();
        JSONArray couponArray = json.optJSONArray(KeyHolder.StringDecoder.decode("", ""));
        if (couponArray != null) {
            for (int i = 0; i < couponArray.length(); i++) {
                CouponInfo couponInfo = new CouponInfo();
                // A slot that is not an object hands null to CouponInfo.parseJson, and the coupon
                // is still added, so the list length equals the array length.
                couponInfo.parseJson(couponArray.optJSONObject(i));
                info.couponList.add(couponInfo);
            }
        }
        // volume and rating follow the same JSON-null rule as the fields above.
        info.volume = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.volume)) {
            info.volume = "";
        }
        info.rating = json.optString(KeyHolder.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(info.rating)) {
            info.rating = "";
        }
        // seckillInfo is always replaced by a new SpikeInfo, even when the key is missing, so it
        // is never null after a parse.
        info.seckillInfo = new AdProductInfo.SpikeInfo();
        info.seckillInfo.parseJson(json.optJSONObject(KeyHolder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildProductJson(AdProductInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Example: with icon "" and name "Bag", only the name key is added; parsing that result
        // gives icon "" again through optString's default.
        if (info.icon != null && !info.icon.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.icon);
        }
        if (info.name != null && !info.name.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.name);
        }
        if (info.price != null && !info.price.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.price);
        }
        if (info.originPrice != null && !info.originPrice.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.originPrice);
        }
        // The coupon list is written even when it is empty, unlike the text fields.
        JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.couponList);
        if (info.volume != null && !info.volume.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.volume);
        }
        if (info.rating != null && !info.rating.equals("")) {
            JsonHelper.putValue(json, KeyHolder.StringDecoder.decode("", ""), info.rating);
        }
        // The seckill model is always written, with no emptiness check.
        JsonHelper.putModel(json, KeyHolder.StringDecoder.decode("", ""), info.seckillInfo);
        return json;
    }
}
