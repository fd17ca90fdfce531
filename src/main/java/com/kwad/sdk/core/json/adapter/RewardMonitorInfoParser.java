/*
 * Maps a RewardMonitorInfo to and from a flat JSONObject, with one key per field, and each key
 * string is produced at call time by KeyLookup.StringDecoder.decode. parseJson and toJson are the
 * JsonConverter entry points; each casts the model and passes it to a private static worker,
 * parseFields for reading and writeFields for writing. Reading fills every listed field from opt
 * getters, so absent or mistyped keys become 0, false or an empty string. Writing emits a field
 * only when it differs from that same default, so any key left out parses back to the value it
 * had.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.monitor.RewardMonitorInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class RewardMonitorInfoParser implements JsonConverter {
    /**
     * The cast means a model of any other JsonModel type fails with ClassCastException before any
     * field is read.
     */
    @Override
    public final void parseJson(JsonModel object, JSONObject json) {
        parseFields((RewardMonitorInfo) object, json);
    }

    /**
     * Same cast rule as parseJson; the result is the object writeFields filled, which is the
     * caller's json when one is passed.
     */
    @Override
    public final JSONObject toJson(JsonModel object, JSONObject json) {
        return writeFields((RewardMonitorInfo) object, json);
    }
    
    /**
     * Reads the fields in a fixed order and overwrites each one whether or not its key is present,
     * so a missing key resets the field to its opt default rather than keeping the old value.
     */
    private static void parseFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        // With no source object the model is left untouched, unlike a present but empty object,
        // which resets every field to its default.
        if (json == null) {
            return;
        }
        
        // optInt yields 0 when the key is absent or its value cannot be read as a number, which is
        // the same value writeFields treats as not worth writing.
        rewardMonitorInfo.loadType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.loadStatus = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.adCount = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        // Durations, sizes and ids go through optLong, so values above Integer.MAX_VALUE, such as
        // 3000000000, are kept intact.
        rewardMonitorInfo.loadDataDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.downloadDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.totalDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.downloadType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.downloadSize = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.creativeId = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        // optString returns an empty string for a missing key but the text null for a JSON null
        // value, so the check below maps that back to empty; a real string spelled null is mapped
        // the same way.
        rewardMonitorInfo.videoUrl = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.videoUrl)) {
            rewardMonitorInfo.videoUrl = "";
        }
        
        rewardMonitorInfo.videoDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.dataLoadInterval = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.dataDownloadInterval = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.adSceneType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.renderDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.currentDuration = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.pageStatus = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        // Same null normalisation as videoUrl, repeated for every string field so that none of
        // them ends up holding the text null.
        rewardMonitorInfo.subStage = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.subStage)) {
            rewardMonitorInfo.subStage = "";
        }
        
        rewardMonitorInfo.launchFrom = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.launchFrom)) {
            rewardMonitorInfo.launchFrom = "";
        }
        
        rewardMonitorInfo.rewardType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.taskType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.taskStep = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.posId = json.optLong(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.materialType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.materialRenderType = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.materialRenderType)) {
            rewardMonitorInfo.materialRenderType = "";
        }
        
        rewardMonitorInfo.operationType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.tkRenderType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.callbackType = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.callbackType)) {
            rewardMonitorInfo.callbackType = "";
        }
        
        // optBoolean gives false when the key is missing or not a boolean, matching writeFields,
        // which writes these flags only when true.
        rewardMonitorInfo.enableRewardLayoutOptimise = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.enableFullscreenLayoutOptimise = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.rewardTaskType = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        
        rewardMonitorInfo.interceptReason = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(rewardMonitorInfo.interceptReason)) {
            rewardMonitorInfo.interceptReason = "";
        }
    }
    
    /**
     * Writes into the given object, or into a new one when json is null, and returns that object.
     */
    private static JSONObject writeFields(RewardMonitorInfo rewardMonitorInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Each numeric field is written only when non-zero, because parseFields reads a missing
        // key back as 0; for example, loadType 0 produces no key and still parses back to 0.
        if (rewardMonitorInfo.loadType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.loadType);
        }
        if (rewardMonitorInfo.loadStatus != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.loadStatus);
        }
        if (rewardMonitorInfo.adCount != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.adCount);
        }
        if (rewardMonitorInfo.loadDataDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.loadDataDuration);
        }
        if (rewardMonitorInfo.downloadDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.downloadDuration);
        }
        if (rewardMonitorInfo.totalDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.totalDuration);
        }
        if (rewardMonitorInfo.downloadType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.downloadType);
        }
        if (rewardMonitorInfo.downloadSize != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.downloadSize);
        }
        if (rewardMonitorInfo.creativeId != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.creativeId);
        }
        // String fields are skipped when null or empty; both cases parse back as an empty string,
        // so a null here comes back as empty rather than null after a round trip.
        if (rewardMonitorInfo.videoUrl != null && !rewardMonitorInfo.videoUrl.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.videoUrl);
        }
        if (rewardMonitorInfo.videoDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.videoDuration);
        }
        if (rewardMonitorInfo.dataLoadInterval != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.dataLoadInterval);
        }
        if (rewardMonitorInfo.dataDownloadInterval != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.dataDownloadInterval);
        }
        if (rewardMonitorInfo.adSceneType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.adSceneType);
        }
        if (rewardMonitorInfo.renderDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.renderDuration);
        }
        if (rewardMonitorInfo.currentDuration != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.currentDuration);
        }
        if (rewardMonitorInfo.pageStatus != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.pageStatus);
        }
        if (rewardMonitorInfo.subStage != null && !rewardMonitorInfo.subStage.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.subStage);
        }
        if (rewardMonitorInfo.launchFrom != null && !rewardMonitorInfo.launchFrom.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.launchFrom);
        }
        if (rewardMonitorInfo.rewardType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.rewardType);
        }
        if (rewardMonitorInfo.taskType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.taskType);
        }
        if (rewardMonitorInfo.taskStep != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.taskStep);
        }
        if (rewardMonitorInfo.posId != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.posId);
        }
        if (rewardMonitorInfo.materialType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.materialType);
        }
        if (rewardMonitorInfo.materialRenderType != null && !rewardMonitorInfo.materialRenderType.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.materialRenderType);
        }
        if (rewardMonitorInfo.operationType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.operationType);
        }
        if (rewardMonitorInfo.tkRenderType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.tkRenderType);
        }
        if (rewardMonitorInfo.callbackType != null && !rewardMonitorInfo.callbackType.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.callbackType);
        }
        // Flags are written only when true, since a missing flag parses as false.
        if (rewardMonitorInfo.enableRewardLayoutOptimise) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.enableRewardLayoutOptimise);
        }
        if (rewardMonitorInfo.enableFullscreenLayoutOptimise) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.enableFullscreenLayoutOptimise);
        }
        if (rewardMonitorInfo.rewardTaskType != 0) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.rewardTaskType);
        }
        if (rewardMonitorInfo.interceptReason != null && !rewardMonitorInfo.interceptReason.equals("")) {
            JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), rewardMonitorInfo.interceptReason);
        }
        // Only non-default fields have been put, so an all-default model yields an empty new
        // object, or leaves the caller's object as it was.
        return json;
    }
}
