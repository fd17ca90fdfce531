/*
 * Converts a CouponInfo to and from a JSONObject through seven string fields, all handled the same
 * way. parseJson and toJson cast the incoming JsonModel and delegate to readFields or writeFields,
 * which use matching keys from KeyLookup.StringDecoder.decode. Because reading turns absent or
 * null values into empty strings, and writing omits empty strings, the two directions agree. A
 * coupon written and parsed again keeps each field's value, with null fields coming back as empty
 * strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.CouponInfo;

import org.json.JSONObject;

public final class CouponInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    /**
     * Leaves the coupon untouched when json is null. Otherwise every field is overwritten, even if
     * its key is missing, in which case optString gives an empty string. A JSON null arrives as
     * the text "null" and is reset to an empty string, and so is a real string value of "null".
     */
    private static void readFields(CouponInfo couponInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        couponInfo.displayName = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayName)) {
            couponInfo.displayName = "";
        }
        couponInfo.displayTitle = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayTitle)) {
            couponInfo.displayTitle = "";
        }
        couponInfo.displayValue = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayValue)) {
            couponInfo.displayValue = "";
        }
        couponInfo.displayBase = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayBase)) {
            couponInfo.displayBase = "";
        }
        couponInfo.displayType = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayType)) {
            couponInfo.displayType = "";
        }
        couponInfo.displayActionWords = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayActionWords)) {
            couponInfo.displayActionWords = "";
        }
        couponInfo.displayDiscount = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(couponInfo.displayDiscount)) {
            couponInfo.displayDiscount = "";
        }
    }

    /**
     * Writes into the given object, or into a fresh one when json is null, and returns it. Each
     * field is written only when it is non-null and non-empty. For example, a displayDiscount of
     * "" adds no key, and parsing the result sets displayDiscount back to "".
     */
    private static JSONObject writeFields(CouponInfo couponInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        if (couponInfo.displayName != null && !couponInfo.displayName.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayName);
        }
        if (couponInfo.displayTitle != null && !couponInfo.displayTitle.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayTitle);
        }
        if (couponInfo.displayValue != null && !couponInfo.displayValue.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayValue);
        }
        if (couponInfo.displayBase != null && !couponInfo.displayBase.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayBase);
        }
        if (couponInfo.displayType != null && !couponInfo.displayType.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayType);
        }
        if (couponInfo.displayActionWords != null && !couponInfo.displayActionWords.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayActionWords);
        }
        if (couponInfo.displayDiscount != null && !couponInfo.displayDiscount.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), couponInfo.displayDiscount);
        }
        return json;
    }

    /**
     * The cast throws ClassCastException if component is not a CouponInfo. The same holds for
     * toJson below.
     */
    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((CouponInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((CouponInfo) component, json);
    }
}
