/*
 * Maps a PlaybackConfigItem.ConfigAuxInfo to and from JSON, with two string fields each stored
 * under its own key from KeyLookup. The public JsonConverter methods cast the model and hand off
 * to the private static overloads. fromJson fills the fields in place, and toJson writes only the
 * values that are not empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.config.item.PlaybackConfigItem;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class ConfigAuxInfoConverter implements JsonConverter {

  private static void fromJson(PlaybackConfigItem.ConfigAuxInfo configAuxInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // optString gives "" for a missing key. Text equal to JSONObject.NULL's string form is also
    // turned into "", so an absent value and a JSON null both read back as empty.
    configAuxInfo.auxValue = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(configAuxInfo.auxValue)) {
      configAuxInfo.auxValue = "";
    }

    configAuxInfo.auxExtra = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(configAuxInfo.auxExtra)) {
      configAuxInfo.auxExtra = "";
    }

  }

  /**
   * Writes into the given object, or into a new one when it is null, and returns that object.
   * Empty strings are skipped, so any key a passed-in object already holds for such a field stays
   * unchanged, and fromJson reads a skipped field back as "".
   */
  private static JSONObject toJson(PlaybackConfigItem.ConfigAuxInfo configAuxInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (configAuxInfo.auxValue != null && !configAuxInfo.auxValue.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), configAuxInfo.auxValue);
    }
    if (configAuxInfo.auxExtra != null && !configAuxInfo.auxExtra.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), configAuxInfo.auxExtra);
    }

    return jSONObject;
  }

  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((PlaybackConfigItem.ConfigAuxInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((PlaybackConfigItem.ConfigAuxInfo) jsonModel, jSONObject);
    }
}
