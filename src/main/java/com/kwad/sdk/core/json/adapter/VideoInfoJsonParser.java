/*
 * Serializes a VideoInfo record to and from a JSONObject. The record holds start and end times,
 * play and video durations, a play type, a video URL, llsid, creativeId and positionId as longs,
 * and extra data. The public overrides cast the model and pass it to static helpers. fromJson
 * overwrites every field, using 0 or empty text where a key is missing. toJson adds a key only
 * when its field differs from that default, so the two directions agree on a round trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.stats.VideoStats.VideoInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoInfoJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((VideoInfo) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((VideoInfo) model, jsonObject);
    }

    private static void fromJson(VideoInfo videoInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // optLong truncates a fractional number. It returns 0 when the key is absent or its value
        // cannot be parsed.
        videoInfo.startTime = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.endTime = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.playDuration = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.videoDuration = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.playType = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.videoUrl = jsonObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString returns JSON null as the text "null". Mapping it to empty makes toJson skip
        // the key later.
        if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
            videoInfo.videoUrl = "";
        }
        videoInfo.llsid = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.creativeId = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.positionId = jsonObject.optLong(KeyLookup.StringDecoder.decode("", ""));
        videoInfo.extraData = jsonObject.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(videoInfo.extraData)) {
            videoInfo.extraData = "";
        }
    }

    private static JSONObject toJson(VideoInfo videoInfo, JSONObject jsonObject) {
        // Writes into the caller's object when one is given, otherwise into a new object. Either
        // way, that object is returned.
        JSONObject result = jsonObject == null ? new JSONObject() : jsonObject;
        // A zero time or duration counts as unset and is left out. For example, startTime 0 with
        // endTime 5000 yields only the endTime entry.
        if (videoInfo.startTime != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.startTime);
        }
        if (videoInfo.endTime != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.endTime);
        }
        if (videoInfo.playDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.playDuration);
        }
        if (videoInfo.videoDuration != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.videoDuration);
        }
        if (videoInfo.playType != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.playType);
        }
        String videoUrl = videoInfo.videoUrl;
        // Null and empty URLs are both left out, and both read back as empty.
        if (videoUrl != null && !videoUrl.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.videoUrl);
        }
        if (videoInfo.llsid != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.llsid);
        }
        if (videoInfo.creativeId != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.creativeId);
        }
        if (videoInfo.positionId != 0) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.positionId);
        }
        String extraData = videoInfo.extraData;
        if (extraData != null && !extraData.equals("")) {
            JsonUtils.putValue(result, KeyLookup.StringDecoder.decode("", ""), videoInfo.extraData);
        }
        return result;
    }
}
