/*
 * Converts AdMatrixInfo.SplashPlayCardTKInfo to and from JSON; its one field, tkTimeout, is read
 * with a fallback value and always written.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonHelper;

import org.json.JSONObject;

public final class SplashPlayCardTKInfoConverter implements com.kwad.sdk.core.JsonConverter {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    parseFields((AdMatrixInfo.SplashPlayCardTKInfo) model, json);
  }

  @Override
  public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    return buildJson((AdMatrixInfo.SplashPlayCardTKInfo) model, json);
  }

  private static void parseFields(AdMatrixInfo.SplashPlayCardTKInfo model, JSONObject json) {
    if (json == null) return;

    // The fallback is built by parsing the decoded string with new Integer on every call, even
    // when the key is present, and throws NumberFormatException if that string is not an integer.
    model.tkTimeout = json.optInt(KeyLookup.StringDecoder.decode("", ""), new Integer(KeyLookup.StringDecoder.decode("", "")).intValue());
  }

  private static JSONObject buildJson(AdMatrixInfo.SplashPlayCardTKInfo model, JSONObject json) {
    if (json == null) json = new JSONObject();

    // Written even when zero, so the fallback only applies to an absent or non-numeric key.
    JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkTimeout);
    return json;
  }
}
