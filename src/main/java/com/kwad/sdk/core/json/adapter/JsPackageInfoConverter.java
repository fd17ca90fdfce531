/*
 * Maps JsPackageInfo's single packageName string to and from JSON under a KeyLookup key. The
 * JsonConverter methods cast the model and delegate to the private overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.JsPackageHandler.JsPackageInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class JsPackageInfoConverter implements JsonConverter {

  private static void fromJson(JsPackageInfo jsPackageInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // optString yields "" for a missing key, and a JSON null, whose text is "null", is reset to ""
    // too.
    jsPackageInfo.packageName = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(jsPackageInfo.packageName)) {
      jsPackageInfo.packageName = "";
    }

  }

  /**
   * A null or empty packageName is left out, and on read it comes back as "", so both look the
   * same after a round trip. A passed-in object is filled and returned, and a null one is replaced
   * by a new object.
   */
  private static JSONObject toJson(JsPackageInfo jsPackageInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (jsPackageInfo.packageName != null && !jsPackageInfo.packageName.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), jsPackageInfo.packageName);
    }

    return jSONObject;
  }

  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((JsPackageInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((JsPackageInfo) jsonModel, jSONObject);
    }
}
