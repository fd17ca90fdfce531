/*
 * Converts JsTypeInfo's two int fields to and from flat JSON, with the JsonConverter entry points
 * casting the model and forwarding to private static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsTypeHandler.JsTypeInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class JsTypeInfoConverter implements JsonConverter {

  private static void fromJson(JsTypeInfo jsTypeInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // optInt gives 0 when a key is absent or not numeric and coerces numeric strings, so both
    // fields are set whenever jSONObject is not null.
    jsTypeInfo.type = jSONObject.optInt(KeyLookup.get("", ""));
    jsTypeInfo.value = jSONObject.optInt(KeyLookup.get("", ""));

  }

  private static JSONObject toJson(JsTypeInfo jsTypeInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    // Zero values are not written, and fromJson reads them back as 0. A key already in a supplied
    // object for a skipped field is left as it was.
    if (jsTypeInfo.type != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), jsTypeInfo.type);
    }
    if (jsTypeInfo.value != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), jsTypeInfo.value);
    }

    return jSONObject;
  }

  /**
   * The cast happens before the helper runs, so a JsonModel of another type fails with
   * ClassCastException even when jSONObject is null.
   */
  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsTypeInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsTypeInfo) jsonModel, jSONObject);
    }
}
