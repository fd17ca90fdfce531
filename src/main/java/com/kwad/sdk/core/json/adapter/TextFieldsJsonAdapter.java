/*
 * Converts the text field model (hint, text, placeholder, label) to and from a JSONObject. All
 * four fields are strings. Reading turns an absent key or the JSON null text into an empty string,
 * and writing puts only non-null, non-empty values. An object produced by toJson therefore parses
 * back to equal fields, except that null becomes "".
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.webview.data.model.TextFieldsModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class TextFieldsJsonAdapter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readTextFields((TextFieldsModel) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeTextFields((TextFieldsModel) jsonModel, jsonObject);
  }

  /**
   * Null input returns early and the model keeps its previous values. A missing hint key clears
   * hint to "".
   */
  private static void readTextFields(TextFieldsModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    model.hint = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.hint)) {
      model.hint = "";
    }
    model.text = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.text)) {
      model.text = "";
    }
    model.placeholder = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.placeholder)) {
      model.placeholder = "";
    }
    model.label = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.label)) {
      model.label = "";
    }
  }

  private static JSONObject writeTextFields(TextFieldsModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // Example: hint "Search" with text null writes only the hint key; parsing that object yields
    // text "" rather than null.
    if (model.hint != null && !model.hint.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.hint);
    }
    if (model.text != null && !model.text.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.text);
    }
    if (model.placeholder != null && !model.placeholder.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.placeholder);
    }
    if (model.label != null && !model.label.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.label);
    }
    return jsonObject;
  }
}
