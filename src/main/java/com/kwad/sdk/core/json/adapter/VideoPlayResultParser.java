/*
 * Converts a VideoPlayResult to and from JSON by casting the generic model and delegating to
 * readFields and writeFields. Reading fills an int code, string message, url and extra, and three
 * long ids, mapping JSON nulls to empty strings. Writing leaves out zero numbers and null or empty
 * strings, so those read back as 0 or "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.video.report.VideoPlayReporter.VideoPlayResult;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class VideoPlayResultParser implements JsonConverter {
   @Override
   public final void readJson(JsonModel instance, JSONObject jsonObject) {
      readFields((VideoPlayResult) instance, jsonObject);
   }

   @Override
   public final JSONObject writeJson(JsonModel instance, JSONObject jsonObject) {
      return writeFields((VideoPlayResult) instance, jsonObject);
   }

   private static void readFields(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
      // A null source returns without touching the result's fields.
      if (jSONObject == null) {
         return;
      }
      // optInt gives 0 when the key is missing or not numeric.
      videoPlayResult.code = jSONObject.optInt(StringDecoder.decode("", ""));
      videoPlayResult.msg = jSONObject.optString(StringDecoder.decode("", ""));
      // optString reports a JSON null as the text null, so it is cleared to an empty string.
      // videoUrl and extra are handled the same way.
      if (JSONObject.NULL.toString().equals(videoPlayResult.msg)) {
         videoPlayResult.msg = "";
      }
      videoPlayResult.videoUrl = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(videoPlayResult.videoUrl)) {
         videoPlayResult.videoUrl = "";
      }
      // llsid, creativeId and sessionId are read as longs, so ids above the int range survive. A
      // missing key gives 0.
      videoPlayResult.llsid = jSONObject.optLong(StringDecoder.decode("", ""));
      videoPlayResult.creativeId = jSONObject.optLong(StringDecoder.decode("", ""));
      videoPlayResult.sessionId = jSONObject.optLong(StringDecoder.decode("", ""));
      videoPlayResult.extra = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(videoPlayResult.extra)) {
         videoPlayResult.extra = "";
      }
   }

   private static JSONObject writeFields(VideoPlayResult videoPlayResult, JSONObject jSONObject) {
      // Builds a new object only when none is supplied. Otherwise entries are added to the
      // caller's object and it is returned.
      if (jSONObject == null) {
         jSONObject = new JSONObject();
      }
      // A code of 0 is omitted, so it cannot be told apart from a missing code after a round trip.
      if (videoPlayResult.code != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.code);
      }
      // Null and empty strings are skipped alike, and both read back as "".
      if (videoPlayResult.msg != null && !videoPlayResult.msg.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.msg);
      }
      if (videoPlayResult.videoUrl != null && !videoPlayResult.videoUrl.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.videoUrl);
      }
      // Each long id is written only when it is non-zero, matching the 0 that optLong returns for
      // an absent key.
      if (videoPlayResult.llsid != 0L) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.llsid);
      }
      if (videoPlayResult.creativeId != 0L) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.creativeId);
      }
      if (videoPlayResult.sessionId != 0L) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.sessionId);
      }
      if (videoPlayResult.extra != null && !videoPlayResult.extra.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), videoPlayResult.extra);
      }
      return jSONObject;
   }
}
