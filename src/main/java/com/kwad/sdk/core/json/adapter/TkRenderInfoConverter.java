/*
 * Converts a TkRenderInfo, holding a render status code and a finished flag, to and from JSON
 * through the JsonConverter entry points. Reading sets a missing status to 0 and a missing flag to
 * false, and writing leaves out exactly those values, so the two directions agree.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TkRenderInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class TkRenderInfoConverter implements com.kwad.sdk.core.JsonConverter {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    parseFields((TkRenderInfo) model, json);
  }

  @Override
  public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    return buildJson((TkRenderInfo) model, json);
  }

  private static void parseFields(TkRenderInfo model, JSONObject json) {
    if (json == null) return;

    model.renderStatus = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.renderFinished = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));
  }

  private static JSONObject buildJson(TkRenderInfo model, JSONObject json) {
    if (json == null) json = new JSONObject();

    if (model.renderStatus != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.renderStatus);
    }

    // Only true is written; false is represented by the key being absent.
    if (model.renderFinished) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.renderFinished);
    }
    return json;
  }
}
