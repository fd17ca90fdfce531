/*
 * Converts a VideoPlayerStatus, holding a player type and a player behavior, to and from a
 * JSONObject through casting overrides and static helpers. The two fields are handled differently.
 * Type is dropped on output when it is zero, while behavior is always written. On input, behavior
 * has its own fallback rather than 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class VideoPlayerStatusJsonParser implements JsonConverter {
    @Override
    public final void fromJson(JsonModel model, JSONObject jsonObject) {
        fromJson((VideoPlayerStatus) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((VideoPlayerStatus) model, jsonObject);
    }

    private static void fromJson(VideoPlayerStatus videoPlayerStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        videoPlayerStatus.mVideoPlayerType = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""));
        // When the behavior key is missing or not numeric, the fallback is the integer parsed from
        // a decoded string, built anew on each call. new Integer throws NumberFormatException if
        // that text is not a number.
        videoPlayerStatus.mVideoPlayerBehavior = jsonObject.optInt(KeyLookup.StringDecoder.decode("", ""), new Integer(KeyLookup.StringDecoder.decode("", "")).intValue());
    }

    private static JSONObject toJson(VideoPlayerStatus videoPlayerStatus, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        if (videoPlayerStatus.mVideoPlayerType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPlayerStatus.mVideoPlayerType);
        }
        // Written even when 0, so a zero behavior survives a round trip instead of turning into
        // the fallback value.
        JsonUtils.putValue(jsonObject, KeyLookup.StringDecoder.decode("", ""), videoPlayerStatus.mVideoPlayerBehavior);
        return jsonObject;
    }
}
