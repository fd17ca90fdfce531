/*
 * Converts an AdMatrixInfo.MerchantLiveReservationInfo to and from JSON. It covers a title, head
 * image URL, booked-user count, start time text, two display flags, a list of booked-user URL
 * strings and a nested play-end card. Scalar fields use lenient reads and skip default values on
 * write. The list and the nested card are rebuilt on every non-null parse and are always handed to
 * JsonUtils on write. The card is parsed by its own parseJson and written through
 * JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringResolver;

public final class MerchantLiveReservationJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMerchantLiveReservation((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMerchantLiveReservationJson((AdMatrixInfo.MerchantLiveReservationInfo) jsonModel, json);
    }

    private static void parseMerchantLiveReservation(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
        // A null input returns without touching any field, including the list and the nested card.
        if (json != null) {
            merchantLiveReservationInfo.title = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.title)) {
                merchantLiveReservationInfo.title = "";
            }
            merchantLiveReservationInfo.userHeadUrl = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.userHeadUrl)) {
                merchantLiveReservationInfo.userHeadUrl = "";
            }
            merchantLiveReservationInfo.bookUserCount = json.optInt(StringResolver.resolve("", ""));
            merchantLiveReservationInfo.liveStartTime = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(merchantLiveReservationInfo.liveStartTime)) {
                merchantLiveReservationInfo.liveStartTime = "";
            }
            merchantLiveReservationInfo.displayWeakCard = json.optBoolean(StringResolver.resolve("", ""));
            // The list is replaced by a new empty one before reading, so after any non-null parse
            // it is never null, and a missing or non-array key leaves it empty.
            merchantLiveReservationInfo.bookUserUrlList = new ArrayList<>();
            JSONArray bookUserUrlArray = json.optJSONArray(StringResolver.resolve("", ""));
            if (bookUserUrlArray != null) {
                for (int i = 0; i < bookUserUrlArray.length(); i++) {
                    // Each element is cast to String, so the array is expected to hold only
                    // strings; any other element, including a JSON null, makes the cast throw.
                    merchantLiveReservationInfo.bookUserUrlList.add((String) bookUserUrlArray.opt(i));
                }
            }
            merchantLiveReservationInfo.displayBookCount = json.optBoolean(StringResolver.resolve("", ""));
            // A new play-end card replaces the old one each time; optJSONObject returns null for a
            // missing or non-object key, and that null is passed to the card's own parseJson.
            merchantLiveReservationInfo.playEndCard = new AdMatrixInfo.MerchantLiveReservationInfo.LiveReservationPlayEndInfo();
            merchantLiveReservationInfo.playEndCard.parseJson(json.optJSONObject(StringResolver.resolve("", "")));
        }
    }

    private static JSONObject toMerchantLiveReservationJson(AdMatrixInfo.MerchantLiveReservationInfo merchantLiveReservationInfo, JSONObject json) {
        // A null target gets a new object; a given one is filled in place and returned.
        if (json == null) {
            json = new JSONObject();
        }
        String title = merchantLiveReservationInfo.title;
        if (title != null && !title.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), merchantLiveReservationInfo.title);
        }
        String userHeadUrl = merchantLiveReservationInfo.userHeadUrl;
        if (userHeadUrl != null && !userHeadUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), merchantLiveReservationInfo.userHeadUrl);
        }
        int bookUserCount = merchantLiveReservationInfo.bookUserCount;
        // A booked-user count of 0 is not written and reads back as 0 through optInt.
        if (bookUserCount != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), bookUserCount);
        }
        String liveStartTime = merchantLiveReservationInfo.liveStartTime;
        if (liveStartTime != null && !liveStartTime.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), merchantLiveReservationInfo.liveStartTime);
        }
        boolean displayWeakCard = merchantLiveReservationInfo.displayWeakCard;
        if (displayWeakCard) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), displayWeakCard);
        }
        // Unlike the scalar fields, the list is passed without an empty or null check, so
        // JsonUtils.putValue alone decides what an empty or null list produces.
        JsonUtils.putValue(json, StringResolver.resolve("", ""), merchantLiveReservationInfo.bookUserUrlList);
        boolean displayBookCount = merchantLiveReservationInfo.displayBookCount;
        if (displayBookCount) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), displayBookCount);
        }
        // The nested card is likewise written without a null check, leaving that case to
        // JsonUtils.putModel.
        JsonUtils.putModel(json, StringResolver.resolve("", ""), merchantLiveReservationInfo.playEndCard);
        return json;
    }
}
