/*
 * Converts an ApkInfo model to and from a JSONObject. readJson and writeJson only cast the generic
 * JsonModel and delegate to the private readFields and writeFields, which move each field under a
 * key produced by StringDecoder.decode. Reading fills fields through org.json's opt accessors.
 * Writing adds only fields that differ from the defaults those accessors return, so reading back a
 * written object gives the same values. The parser keeps no state, so one instance can serve any
 * number of calls.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.ApkInfoHandler.ApkInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class ApkInfoParser implements JsonConverter {
   @Override
   public final void readJson(JsonModel instance, JSONObject jsonObject) {
      // The cast throws ClassCastException if the model passed in is not an ApkInfo, so this
      // converter must only be paired with that type.
      readFields((ApkInfo) instance, jsonObject);
   }

   @Override
   public final JSONObject writeJson(JsonModel instance, JSONObject jsonObject) {
      // Returns the object that writeFields filled, which is the caller's own object when one was
      // passed in.
      return writeFields((ApkInfo) instance, jsonObject);
   }

   private static void readFields(ApkInfo apkInfo, JSONObject jSONObject) {
      // A null source returns at once and leaves every field of the model as it was, rather than
      // resetting it to defaults.
      if (jSONObject == null) {
         return;
      }
      // optInt yields 0 when the key is absent or its value is not numeric. That is the same value
      // writeFields treats as unset.
      apkInfo.type = jSONObject.optInt(StringDecoder.decode("", ""));
      apkInfo.appName = jSONObject.optString(StringDecoder.decode("", ""));
      // optString turns a stored JSON null into the four-letter text null, and this check maps it
      // back to an empty string. A real name spelled exactly that way also becomes empty. Each
      // string field below repeats this step.
      if (JSONObject.NULL.toString().equals(apkInfo.appName)) {
         apkInfo.appName = "";
      }
      apkInfo.pkgName = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.pkgName)) {
         apkInfo.pkgName = "";
      }
      apkInfo.version = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.version)) {
         apkInfo.version = "";
      }
      apkInfo.versionCode = jSONObject.optInt(StringDecoder.decode("", ""));
      apkInfo.installStatus = jSONObject.optInt(StringDecoder.decode("", ""));
      apkInfo.md5 = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.md5)) {
         apkInfo.md5 = "";
      }
      apkInfo.url = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.url)) {
         apkInfo.url = "";
      }
      apkInfo.appDesc = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.appDesc)) {
         apkInfo.appDesc = "";
      }
      apkInfo.icon = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.icon)) {
         apkInfo.icon = "";
      }
      apkInfo.appIntro = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.appIntro)) {
         apkInfo.appIntro = "";
      }
      apkInfo.appId = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.appId)) {
         apkInfo.appId = "";
      }
      apkInfo.appPrivacy = jSONObject.optString(StringDecoder.decode("", ""));
      if (JSONObject.NULL.toString().equals(apkInfo.appPrivacy)) {
         apkInfo.appPrivacy = "";
      }
      // optBoolean gives false for an absent key, which matches writeFields emitting these three
      // flags only when they are true.
      apkInfo.permissionGranted = jSONObject.optBoolean(StringDecoder.decode("", ""));
      apkInfo.forceInstall = jSONObject.optBoolean(StringDecoder.decode("", ""));
      apkInfo.supportPersonalization = jSONObject.optBoolean(StringDecoder.decode("", ""));
   }

   private static JSONObject writeFields(ApkInfo apkInfo, JSONObject jSONObject) {
      // With no target given, a fresh object is built. Otherwise fields are added into the
      // caller's object and that same instance is returned, so existing entries there stay unless
      // a key here replaces them.
      if (jSONObject == null) {
         jSONObject = new JSONObject();
      }
      // Zero is treated as unset and left out, so a type of 0 and a missing type read back
      // identically as 0.
      if (apkInfo.type != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.type);
      }
      // Null and empty strings are both skipped. After a round trip either one comes back as an
      // empty string, because optString returns "" for a missing key.
      if (apkInfo.appName != null && !apkInfo.appName.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appName);
      }
      if (apkInfo.pkgName != null && !apkInfo.pkgName.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.pkgName);
      }
      if (apkInfo.version != null && !apkInfo.version.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.version);
      }
      // versionCode and installStatus follow the same rule, so a status of 0 never appears in the
      // output.
      if (apkInfo.versionCode != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.versionCode);
      }
      if (apkInfo.installStatus != 0) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.installStatus);
      }
      if (apkInfo.md5 != null && !apkInfo.md5.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.md5);
      }
      if (apkInfo.url != null && !apkInfo.url.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.url);
      }
      if (apkInfo.appDesc != null && !apkInfo.appDesc.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appDesc);
      }
      if (apkInfo.icon != null && !apkInfo.icon.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.icon);
      }
      if (apkInfo.appIntro != null && !apkInfo.appIntro.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appIntro);
      }
      if (apkInfo.appId != null && !apkInfo.appId.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appId);
      }
      if (apkInfo.appPrivacy != null && !apkInfo.appPrivacy.equals("")) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.appPrivacy);
      }
      // Only true flags are written. False is the read-side default, so leaving it out loses
      // nothing on a round trip.
      if (apkInfo.permissionGranted) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.permissionGranted);
      }
      if (apkInfo.forceInstall) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.forceInstall);
      }
      if (apkInfo.supportPersonalization) {
         JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), apkInfo.supportPersonalization);
      }
      return jSONObject;
   }
}
