/*
 * Converts a ThirdPartyUser to and from JSON by casting the generic model and delegating to
 * readFields and writeFields. Reading uses org.json opt accessors and turns JSON nulls into empty
 * strings. Writing emits only non-empty strings and non-zero numbers, so omitted keys read back as
 * those same defaults.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.request.model.ThirdPartyUser;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ThirdPartyUserParser implements JsonConverter {
   @Override
   public final void readJson(JsonModel instance, JSONObject jsonObject) {
      readFields((ThirdPartyUser) instance, jsonObject);
   }

   @Override
   public final JSONObject writeJson(JsonModel instance, JSONObject jsonObject) {
      return writeFields((ThirdPartyUser) instance, jsonObject);
   }

   private static void readFields(ThirdPartyUser thirdPartyUser, JSONObject jSONObject) {
      // A null source leaves the user's existing field values untouched.
      if (jSONObject == null) {
         return;
      }
      thirdPartyUser.userId = jSONObject.optString(StringDecoder.decode("", ""));
      // A JSON null would otherwise arrive as the literal text null, so it is replaced by an empty
      // string. userName and thirdInterest are handled the same way.
      if (JSONObject.NULL.toString().equals(thirdPartyUser.userId)) {
         thirdPartyUser.userId = "";
      }
      thirdPartyUser.userName = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(thirdPartyUser.userName)) {
         thirdPartyUser.userName = "";
      }
      // optInt returns 0 for a missing or non-numeric value, so an absent age or gender reads as
      // 0.
      thirdPartyUser.thirdAge = jSONObject.optInt(StringDecoder.decode("", ""));
      thirdPartyUser.thirdGender = jSONObject.optInt(StringDecoder.decode("", ""));
      thirdPartyUser.thirdInterest = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(thirdPartyUser.thirdInterest)) {
         thirdPartyUser.thirdInterest = "";
      }
   }

   private static JSONObject writeFields(ThirdPartyUser thirdPartyUser, JSONObject jSONObject) {
      // A missing target is replaced by a new object. A supplied one is filled in place and
      // returned.
      if (jSONObject == null) {
         jSONObject = new JSONObject();
      }
      // Null and empty ids are both skipped, so either becomes an empty string after a round trip.
      if (thirdPartyUser.userId != null && !thirdPartyUser.userId.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), thirdPartyUser.userId);
      }
      if (thirdPartyUser.userName != null && !thirdPartyUser.userName.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), thirdPartyUser.userName);
      }
      // A thirdAge or thirdGender of 0 is not written, which makes it indistinguishable from an
      // unset value when read back.
      if (thirdPartyUser.thirdAge != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), thirdPartyUser.thirdAge);
      }
      if (thirdPartyUser.thirdGender != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), thirdPartyUser.thirdGender);
      }
      if (thirdPartyUser.thirdInterest != null && !thirdPartyUser.thirdInterest.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), thirdPartyUser.thirdInterest);
      }
      return jSONObject;
   }
}
