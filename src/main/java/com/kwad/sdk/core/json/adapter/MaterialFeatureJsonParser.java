/*
 * Converts an AdInfo.AdMaterialInfo.MaterialFeature to and from a flat JSON object: its media
 * URLs, video size and duration, photo id, like and comment counts, source and rule id. Every key
 * comes from a StringResolver.resolve call made at each use. Parsing overwrites every field
 * whenever the input is non-null, using opt accessors that fall back to 0 or an empty string.
 * Serializing skips every field still at that fallback, so the two directions agree on default
 * values. Both entry points cast the model, so only MaterialFeature instances may be passed.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class MaterialFeatureJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMaterialFeature((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMaterialFeatureJson((AdInfo.AdMaterialInfo.MaterialFeature) jsonModel, json);
    }

    private static void parseMaterialFeature(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject json) {
        // A null input returns at once and keeps all current field values; otherwise every field
        // below is assigned, even when its key is absent.
        if (json != null) {
            materialFeature.featureType = json.optInt(StringResolver.resolve("", ""));
            materialFeature.materialUrl = json.optString(StringResolver.resolve("", ""));
            // optString returns the text "null" for a JSON null, so each string field is checked
            // for that text and reset to an empty string; the same guard follows every optString
            // call below.
            if (JSONObject.NULL.toString().equals(materialFeature.materialUrl)) {
                materialFeature.materialUrl = "";
            }
            // optLong and optInt also accept numeric strings and return 0 when the key is missing
            // or cannot be converted; for example "12" gives 12 while "abc" gives 0.
            materialFeature.photoId = json.optLong(StringResolver.resolve("", ""));
            materialFeature.coverUrl = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(materialFeature.coverUrl)) {
                materialFeature.coverUrl = "";
            }
            materialFeature.videoDuration = json.optInt(StringResolver.resolve("", ""));
            materialFeature.firstFrame = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(materialFeature.firstFrame)) {
                materialFeature.firstFrame = "";
            }
            materialFeature.blurBackgroundUrl = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(materialFeature.blurBackgroundUrl)) {
                materialFeature.blurBackgroundUrl = "";
            }
            materialFeature.webpCoverUrl = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(materialFeature.webpCoverUrl)) {
                materialFeature.webpCoverUrl = "";
            }
            // Width and height are read independently, so one may be set while the other stays 0.
            materialFeature.videoWidth = json.optInt(StringResolver.resolve("", ""));
            materialFeature.videoHeight = json.optInt(StringResolver.resolve("", ""));
            materialFeature.likeCount = json.optLong(StringResolver.resolve("", ""));
            materialFeature.commentCount = json.optLong(StringResolver.resolve("", ""));
            materialFeature.source = json.optInt(StringResolver.resolve("", ""));
            materialFeature.ruleId = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(materialFeature.ruleId)) {
                materialFeature.ruleId = "";
            }
        }
    }

    private static JSONObject toMaterialFeatureJson(AdInfo.AdMaterialInfo.MaterialFeature materialFeature, JSONObject json) {
        // A null target gets a new object; otherwise the caller's object is filled in place and
        // the same instance is returned.
        if (json == null) {
            json = new JSONObject();
        }
        // Numeric fields are written only when non-zero, so a genuine 0 count, size or id is
        // dropped and reads back as 0 through optInt or optLong anyway.
        int featureType = materialFeature.featureType;
        if (featureType != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), featureType);
        }
        // String fields are written only when non-null and non-empty, so a null field never
        // appears in the output.
        String materialUrl = materialFeature.materialUrl;
        if (materialUrl != null && !materialUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.materialUrl);
        }
        long photoId = materialFeature.photoId;
        if (photoId != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), photoId);
        }
        String coverUrl = materialFeature.coverUrl;
        if (coverUrl != null && !coverUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.coverUrl);
        }
        int videoDuration = materialFeature.videoDuration;
        if (videoDuration != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), videoDuration);
        }
        String firstFrame = materialFeature.firstFrame;
        if (firstFrame != null && !firstFrame.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.firstFrame);
        }
        String blurBackgroundUrl = materialFeature.blurBackgroundUrl;
        if (blurBackgroundUrl != null && !blurBackgroundUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.blurBackgroundUrl);
        }
        String webpCoverUrl = materialFeature.webpCoverUrl;
        if (webpCoverUrl != null && !webpCoverUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.webpCoverUrl);
        }
        int videoWidth = materialFeature.videoWidth;
        if (videoWidth != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), videoWidth);
        }
        int videoHeight = materialFeature.videoHeight;
        if (videoHeight != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), videoHeight);
        }
        // Like and comment counts are longs, so values beyond the int range are carried without
        // truncation in both directions.
        long likeCount = materialFeature.likeCount;
        if (likeCount != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), likeCount);
        }
        long commentCount = materialFeature.commentCount;
        if (commentCount != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), commentCount);
        }
        int source = materialFeature.source;
        if (source != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), source);
        }
        String ruleId = materialFeature.ruleId;
        if (ruleId != null && !ruleId.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), materialFeature.ruleId);
        }
        // Keys of the target that this method does not set are left as they were.
        return json;
    }
}
