/*
 * Converts PhotoInfo.VideoInfo to and from JSON by casting the generic model and delegating to
 * readFields and writeFields. Strings are read with null-to-empty mapping and numbers through the
 * opt accessors. Two ratio fields use parsed fallbacks and are written unconditionally. Other
 * fields are written only when they are non-empty or non-zero.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class VideoInfoParser implements JsonConverter {
   @Override
   public final void readJson(JsonModel instance, JSONObject jsonObject) {
      readFields((PhotoInfo.VideoInfo) instance, jsonObject);
   }

   @Override
   public final JSONObject writeJson(JsonModel instance, JSONObject jsonObject) {
      return writeFields((PhotoInfo.VideoInfo) instance, jsonObject);
   }

   private static void readFields(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
      // With no source object, the model keeps whatever values it already held.
      if (jSONObject == null) {
         return;
      }
      videoInfo.videoUrl = jSONObject.optString(StringDecoder.decode("", ""));
      // Replaces the literal text null, which optString produces for a JSON null, with an empty
      // string. The manifest and firstFrame fields below follow the same rule.
      if (JSONObject.NULL.toString().equals(videoInfo.videoUrl)) {
         videoInfo.videoUrl = "";
      }
      videoInfo.manifest = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(videoInfo.manifest)) {
         videoInfo.manifest = "";
      }
      videoInfo.firstFrame = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(videoInfo.firstFrame)) {
         videoInfo.firstFrame = "";
      }
      // optLong keeps the full 64-bit duration and returns 0 when the key is missing.
      videoInfo.duration = jSONObject.optLong(StringDecoder.decode("", ""));
      videoInfo.size = jSONObject.optInt(StringDecoder.decode("", ""));
      videoInfo.width = jSONObject.optInt(StringDecoder.decode("", ""));
      videoInfo.height = jSONObject.optInt(StringDecoder.decode("", ""));
      // optDouble without a fallback yields NaN when the key is missing or not numeric.
      videoInfo.leftRatio = jSONObject.optDouble(StringDecoder.decode("", ""));
      videoInfo.topRatio = jSONObject.optDouble(StringDecoder.decode("", ""));
      // These two reads fall back to a value parsed from a decoded string by Double.valueOf, so an
      // absent key gives that value rather than NaN.
      videoInfo.widthRatio = jSONObject.optDouble(StringDecoder.decode("", ""), Double.valueOf(StringDecoder.decode("", "")).doubleValue());
      videoInfo.heightRatio = jSONObject.optDouble(StringDecoder.decode("", ""), Double.valueOf(StringDecoder.decode("", "")).doubleValue());
   }

   private static JSONObject writeFields(PhotoInfo.VideoInfo videoInfo, JSONObject jSONObject) {
      if (jSONObject == null) {
         jSONObject = new JSONObject();
      }
      if (videoInfo.videoUrl != null && !videoInfo.videoUrl.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.videoUrl);
      }
      if (videoInfo.manifest != null && !videoInfo.manifest.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.manifest);
      }
      if (videoInfo.firstFrame != null && !videoInfo.firstFrame.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.firstFrame);
      }
      // A duration of 0L is left out, matching the 0 that optLong returns on read.
      if (videoInfo.duration != 0L) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.duration);
      }
      if (videoInfo.size != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.size);
      }
      if (videoInfo.width != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.width);
      }
      if (videoInfo.height != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.height);
      }
      // Zero ratios are skipped. Because -0.0 != 0.0 is false in Java, a negative zero is skipped
      // as well.
      if (videoInfo.leftRatio != 0.0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.leftRatio);
      }
      if (videoInfo.topRatio != 0.0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.topRatio);
      }
      // widthRatio and heightRatio are put into every output, even when they are zero, so the
      // reader's fallback is only used for objects built elsewhere.
      JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.widthRatio);
      JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoInfo.heightRatio);
      return jSONObject;
   }
}
