/*
 * Converts between the device and app description model and a JSONObject in both directions.
 * parseJson and toJson cast the generic model to the app info model and hand it to a static reader
 * or writer, so this converter must only receive that model type or a ClassCastException results.
 * The reader fills every field from the object and uses empty strings, zeros and false for absent
 * keys. The writer emits only fields that differ from those defaults, so a written object reads
 * back to the same values, except that strings equal to the JSON null text become empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.info.AppInfoHandler.AppInfoModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class AppInfoJsonAdapter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readAppInfo((AppInfoModel) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeAppInfo((AppInfoModel) jsonModel, jsonObject);
  }

  /**
   * Mutates the passed model in place. A null object returns at once and leaves all fields as they
   * were. A non-null object overwrites every field, so a key missing from the JSON resets that
   * field to "", 0 or false rather than keeping its earlier value.
   */
  private static void readAppInfo(AppInfoModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // Each key name is produced at call time by KeyHolder.StringDecoder.decode, and the matching
    // put in writeAppInfo must resolve to the same name for the field to survive a round trip.
    model.osName = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    // On some org.json builds optString returns the text form of a stored JSON null, so a value
    // equal to JSONObject.NULL's text is normalised to empty. A real string with that same text is
    // cleared too. Example: a stored null under this key gives osName "" instead of the word null.
    if (JSONObject.NULL.toString().equals(model.osName)) {
      model.osName = "";
    }
    // Numeric fields use optInt, which yields 0 when the key is missing or the value cannot be
    // coerced, so 0 doubles as "not supplied". They need no null-text check because optInt never
    // returns text.
    model.osType = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.osVersion = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.osVersion)) {
      model.osVersion = "";
    }
    model.deviceBrand = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.deviceBrand)) {
      model.deviceBrand = "";
    }
    model.deviceType = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.sdkType = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.appVersion = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.appVersion)) {
      model.appVersion = "";
    }
    model.appName = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.appName)) {
      model.appName = "";
    }
    model.appId = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.appId)) {
      model.appId = "";
    }
    model.packageName = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.packageName)) {
      model.packageName = "";
    }
    model.imei = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.imei)) {
      model.imei = "";
    }
    model.oaid = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.oaid)) {
      model.oaid = "";
    }
    model.androidId = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.androidId)) {
      model.androidId = "";
    }
    model.screenSize = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.screenSize)) {
      model.screenSize = "";
    }
    model.model = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.model)) {
      model.model = "";
    }
    model.manufacturer = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.manufacturer)) {
      model.manufacturer = "";
    }
    model.screenWidth = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    // screenHeight is read as a string even though screenWidth is numeric, so a JSON number under
    // its key arrives as its text form: 1920 becomes "1920".
    model.screenHeight = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.screenHeight)) {
      model.screenHeight = "";
    }
    model.statusBarHeight = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.language = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.language)) {
      model.language = "";
    }
    model.locale = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.locale)) {
      model.locale = "";
    }
    model.timezone = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.timezone)) {
      model.timezone = "";
    }
    // optBoolean gives false for an absent key, which matches writeAppInfo writing this flag only
    // when it is true.
    model.isRooted = jsonObject.optBoolean(KeyHolder.StringDecoder.decode("", ""));
    model.networkType = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.ramSize = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.romSize = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.romSize)) {
      model.romSize = "";
    }
    model.cpuName = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.cpuName)) {
      model.cpuName = "";
    }
    model.cpuModel = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.cpuModel)) {
      model.cpuModel = "";
    }
    model.sdkSignature = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.sdkSignature)) {
      model.sdkSignature = "";
    }
    model.cpuCount = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.batteryLevel = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    // extraInfo is held as plain text, so a nested JSON value under its key is read back as its
    // string form rather than as a structure.
    model.extraInfo = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.extraInfo)) {
      model.extraInfo = "";
    }
  }

  /**
   * Writes into the caller's object when one is given, otherwise into a fresh one, and returns it.
   * Fields equal to their defaults are skipped, so any value the caller's object already holds
   * under a skipped key stays as it was.
   */
  private static JSONObject writeAppInfo(AppInfoModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Strings are emitted only when non-null and non-empty. Example: appName "" with appId "42"
    // puts only the appId key, and reading that object back gives appName "" again through
    // optString's missing-key default.
    if (model.osName != null && !model.osName.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.osName);
    }
    // Zero counts as unset for every int field, so after a round trip an explicit 0 cannot be told
    // apart from an absent value.
    if (model.osType != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.osType);
    }
    if (model.osVersion != null && !model.osVersion.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.osVersion);
    }
    if (model.deviceBrand != null && !model.deviceBrand.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.deviceBrand);
    }
    if (model.deviceType != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.deviceType);
    }
    if (model.sdkType != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.sdkType);
    }
    if (model.appVersion != null && !model.appVersion.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.appVersion);
    }
    if (model.appName != null && !model.appName.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.appName);
    }
    if (model.appId != null && !model.appId.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.appId);
    }
    if (model.packageName != null && !model.packageName.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.packageName);
    }
    if (model.imei != null && !model.imei.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.imei);
    }
    if (model.oaid != null && !model.oaid.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.oaid);
    }
    if (model.androidId != null && !model.androidId.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.androidId);
    }
    if (model.screenSize != null && !model.screenSize.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.screenSize);
    }
    if (model.model != null && !model.model.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.model);
    }
    if (model.manufacturer != null && !model.manufacturer.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.manufacturer);
    }
    if (model.screenWidth != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.screenWidth);
    }
    // screenHeight is tested as text, so a value of "0" is still emitted, whereas a screenWidth of
    // 0 is not.
    if (model.screenHeight != null && !model.screenHeight.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.screenHeight);
    }
    if (model.statusBarHeight != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.statusBarHeight);
    }
    if (model.language != null && !model.language.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.language);
    }
    if (model.locale != null && !model.locale.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.locale);
    }
    if (model.timezone != null && !model.timezone.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.timezone);
    }
    // Only true is written; false is left implicit and comes back as false from optBoolean.
    if (model.isRooted) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.isRooted);
    }
    if (model.networkType != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.networkType);
    }
    if (model.ramSize != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.ramSize);
    }
    if (model.romSize != null && !model.romSize.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.romSize);
    }
    if (model.cpuName != null && !model.cpuName.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.cpuName);
    }
    if (model.cpuModel != null && !model.cpuModel.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.cpuModel);
    }
    if (model.sdkSignature != null && !model.sdkSignature.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.sdkSignature);
    }
    if (model.cpuCount != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.cpuCount);
    }
    // batteryLevel follows the same zero rule, so a reading of 0 is left out and comes back as 0
    // only because the key is missing.
    if (model.batteryLevel != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.batteryLevel);
    }
    if (model.extraInfo != null && !model.extraInfo.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.extraInfo);
    }
    return jsonObject;
  }
}
