/*
 * Reads and writes a HybridLoadMsg record of six strings and three ints as flat JSON, each field
 * under its own KeyLookup key. fromJson overwrites every field of the given object and maps
 * missing values to "" or 0. toJson emits only the fields that differ from those defaults, so a
 * message written and then read back keeps its values. Both public methods cast the JsonModel and
 * delegate to the private static overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.model.HybridLoadMsg;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class HybridLoadMsgConverter implements JsonConverter {

  private static void fromJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // optString yields "" for a missing key. The NULL check below maps a JSON null, whose text
    // form is "null", to "" as well, and it does the same to a stored string that spells exactly
    // that.
    hybridLoadMsg.sceneId = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.sceneId)) {
      hybridLoadMsg.sceneId = "";
    }

    hybridLoadMsg.h5Version = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.h5Version)) {
      hybridLoadMsg.h5Version = "";
    }

    // optInt returns 0 when the key is missing or the value cannot be read as a number. A numeric
    // string such as "3" is coerced to 3.
    hybridLoadMsg.loadType = jSONObject.optInt(KeyLookup.get("", ""));

    hybridLoadMsg.state = jSONObject.optInt(KeyLookup.get("", ""));

    hybridLoadMsg.interval = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.interval)) {
      hybridLoadMsg.interval = "";
    }

    hybridLoadMsg.failState = jSONObject.optInt(KeyLookup.get("", ""));

    hybridLoadMsg.failReason = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.failReason)) {
      hybridLoadMsg.failReason = "";
    }

    hybridLoadMsg.url = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.url)) {
      hybridLoadMsg.url = "";
    }

    hybridLoadMsg.packageUrl = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(hybridLoadMsg.packageUrl)) {
      hybridLoadMsg.packageUrl = "";
    }

  }

  /**
   * When jSONObject is null a new object is created. Otherwise the keys are added to the caller's
   * object, which is also returned, and skipped fields leave any existing key of the same name
   * untouched.
   */
  private static JSONObject toJson(HybridLoadMsg hybridLoadMsg, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (hybridLoadMsg.sceneId != null && !hybridLoadMsg.sceneId.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.sceneId);
    }
    if (hybridLoadMsg.h5Version != null && !hybridLoadMsg.h5Version.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.h5Version);
    }
    // Zero counts as unset here: a loadType of 0 is left out, and fromJson turns the missing key
    // back into 0.
    if (hybridLoadMsg.loadType != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.loadType);
    }
    if (hybridLoadMsg.state != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.state);
    }
    if (hybridLoadMsg.interval != null && !hybridLoadMsg.interval.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.interval);
    }
    if (hybridLoadMsg.failState != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.failState);
    }
    if (hybridLoadMsg.failReason != null && !hybridLoadMsg.failReason.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.failReason);
    }
    if (hybridLoadMsg.url != null && !hybridLoadMsg.url.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.url);
    }
    if (hybridLoadMsg.packageUrl != null && !hybridLoadMsg.packageUrl.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), hybridLoadMsg.packageUrl);
    }

    return jSONObject;
  }

  /**
   * The cast throws ClassCastException for any JsonModel that is not a HybridLoadMsg.
   */
  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((HybridLoadMsg) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((HybridLoadMsg) jsonModel, jSONObject);
    }
}
