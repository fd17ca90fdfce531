/*
 * Reads and writes a FeedPageInfo, which holds status and count codes, load, render and convert
 * durations, material and callback types, three strings and a list of FeedPageMaterial entries,
 * each under a key decoded at run time through KeyLookup.decoder. parseJson and toJson cast the
 * JsonModel and call readFields or writeFields. On write, numeric fields equal to zero and strings
 * that are null or empty are left out. On read, the opt getters turn missing keys back into 0 or
 * "", so those values come back as 0 or "" after a round trip; the material list is always
 * written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.feed.monitor.FeedPageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FeedPageInfoJsonConverter implements JsonConverter {

    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFields((FeedPageInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeFields((FeedPageInfo) jsonModel, jsonObject);
    }

    private static void readFields(FeedPageInfo feedPageInfo, JSONObject jsonObject) {
        // A null source returns before the material list is reset, so the model keeps whatever
        // list it already had.
        if (jsonObject == null) {
            return;
        }
        feedPageInfo.status = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedPageInfo.loadStatus = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedPageInfo.adNum = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedPageInfo.type = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        // loadType and the durations are read with optLong, so values beyond the int range keep
        // their full width, while the codes next to them use optInt.
        feedPageInfo.loadType = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedPageInfo.loadDataDuration = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedPageInfo.resourceLoadDuration = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedPageInfo.materialType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        // When the key holds JSON null, optString returns the text "null", so it is turned into ""
        // here, the same as a missing key; extMsg and abParams get the same treatment below.
        feedPageInfo.materialUrl = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.materialUrl)) {
            feedPageInfo.materialUrl = "";
        }
        feedPageInfo.renderDuration = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedPageInfo.renderType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedPageInfo.expectedRenderType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        feedPageInfo.convertDuration = jsonObject.optLong(KeyLookup.decoder.decode("", ""));
        feedPageInfo.extMsg = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.extMsg)) {
            feedPageInfo.extMsg = "";
        }
        feedPageInfo.abParams = jsonObject.optString(KeyLookup.decoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(feedPageInfo.abParams)) {
            feedPageInfo.abParams = "";
        }
        feedPageInfo.callbackType = jsonObject.optInt(KeyLookup.decoder.decode("", ""));
        // The list is replaced before the array is looked up, so a missing or non-array key leaves
        // an empty list instead of null or the previous entries.
        feedPageInfo.materialInfoList = new ArrayList();
        JSONArray materialArray = jsonObject.optJSONArray(KeyLookup.decoder.decode("", ""));
        if (materialArray == null) {
            return;
        }
        // Every array slot adds an entry, even one that is not an object: optJSONObject then gives
        // null to the new FeedPageMaterial's parseJson, so the list length always equals the array
        // length.
        for (int i = 0; i < materialArray.length(); i++) {
            FeedPageInfo.FeedPageMaterial feedPageMaterial = new FeedPageInfo.FeedPageMaterial();
            feedPageMaterial.parseJson(materialArray.optJSONObject(i));
            feedPageInfo.materialInfoList.add(feedPageMaterial);
        }
    }

    private static JSONObject writeFields(FeedPageInfo feedPageInfo, JSONObject jsonObject) {
        // With no target object a fresh one is made; otherwise the caller's object is filled and
        // returned.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // For every numeric field below, zero means "leave out": for example, loadStatus 0 writes
        // no key, and readFields' optInt then restores 0 because the key is missing.
        int status = feedPageInfo.status;
        if (status != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.status);
        }
        if (feedPageInfo.loadStatus != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.loadStatus);
        }
        if (feedPageInfo.adNum != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.adNum);
        }
        if (feedPageInfo.type != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.type);
        }
        if (feedPageInfo.loadType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.loadType);
        }
        if (feedPageInfo.loadDataDuration != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.loadDataDuration);
        }
        if (feedPageInfo.resourceLoadDuration != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.resourceLoadDuration);
        }
        if (feedPageInfo.materialType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.materialType);
        }
        String materialUrl = feedPageInfo.materialUrl;
        // Null and empty strings are both skipped, and readFields turns an absent key into "", so
        // a null materialUrl comes back as "" rather than null.
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.materialUrl);
        }
        if (feedPageInfo.renderDuration != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.renderDuration);
        }
        if (feedPageInfo.renderType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.renderType);
        }
        if (feedPageInfo.expectedRenderType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.expectedRenderType);
        }
        if (feedPageInfo.convertDuration != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.convertDuration);
        }
        String extMsg = feedPageInfo.extMsg;
        if (extMsg != null && !extMsg.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.extMsg);
        }
        String abParams = feedPageInfo.abParams;
        if (abParams != null && !abParams.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.abParams);
        }
        if (feedPageInfo.callbackType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.callbackType);
        }
        // Unlike the fields above, the material list has no empty or null check and is always
        // passed to JsonUtils.putValue.
        JsonUtils.putValue(jsonObject, KeyLookup.decoder.decode("", ""), feedPageInfo.materialInfoList);
        return jsonObject;
    }
}
