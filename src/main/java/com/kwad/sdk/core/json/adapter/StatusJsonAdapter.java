/*
 * Maps the report result model to and from a JSONObject, with two integer fields and three string
 * fields. parseJson and toJson cast to that model and pass it to readStatus and writeStatus. These
 * follow the same default rules as the other adapters here: absent keys read as 0 or "", and only
 * non-zero or non-empty values are written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.commercial.report.ReportResultModel;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;
import org.json.JSONObject;

public final class StatusJsonAdapter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    readStatus((ReportResultModel) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
    return writeStatus((ReportResultModel) jsonModel, jsonObject);
  }

  /**
   * A null object leaves the model untouched. Otherwise all five fields are overwritten, so a
   * missing key resets status or resultCode to 0 and a string field to "".
   */
  private static void readStatus(ReportResultModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    model.status = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.resultCode = jsonObject.optInt(KeyHolder.StringDecoder.decode("", ""));
    model.url = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    // Replaces the JSON null text with an empty url, so the model never holds that placeholder
    // word.
    if (JSONObject.NULL.toString().equals(model.url)) {
      model.url = "";
    }
    model.requestId = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.requestId)) {
      model.requestId = "";
    }
    model.errorMessage = jsonObject.optString(KeyHolder.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(model.errorMessage)) {
      model.errorMessage = "";
    }
  }

  private static JSONObject writeStatus(ReportResultModel model, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    // A status of 0 is never written; a reader then gets the same 0 from optInt's missing-key
    // default.
    if (model.status != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.status);
    }
    if (model.resultCode != 0) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.resultCode);
    }
    if (model.url != null && !model.url.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.url);
    }
    if (model.requestId != null && !model.requestId.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.requestId);
    }
    if (model.errorMessage != null && !model.errorMessage.equals("")) {
      JsonUtils.putValue(jsonObject, KeyHolder.StringDecoder.decode("", ""), model.errorMessage);
    }
    return jsonObject;
  }
}
