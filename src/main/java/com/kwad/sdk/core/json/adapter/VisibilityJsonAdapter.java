/*
 * Reads and writes the single integer visibility field of the visibility model through a
 * JSONObject, using the same cast-and-delegate pattern as the other adapters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.jshandler.VisibilityChangeHandler.VisibilityModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class VisibilityJsonAdapter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readVisibility((VisibilityModel) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeVisibility((VisibilityModel) jsonModel, jsonObject);
  }

  private static void readVisibility(VisibilityModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    // optInt gives 0 when the key is absent or not numeric. Null input leaves the field as it was.
    model.visibility = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
  }

  private static JSONObject writeVisibility(VisibilityModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // 0 is skipped on write, so for visibility 0 the returned object gets no visibility key; it
    // reads back as 0 through the missing-key default.
    if (model.visibility != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.visibility);
    }
    return jsonObject;
  }
}
