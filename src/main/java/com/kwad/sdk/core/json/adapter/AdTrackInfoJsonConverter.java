/*
 * Converts an AdInfo.AdTrackInfo, an integer type plus a list of URL strings, to and from JSON.
 * The public overrides cast the model and delegate to two private static workers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public final class AdTrackInfoJsonConverter implements JsonConverter {
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseTrackInfo((AdInfo.AdTrackInfo) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildTrackInfoJson((AdInfo.AdTrackInfo) jsonModel, jsonObject);
  }

  /**
   * A null object leaves the model unchanged; otherwise urls is always replaced by a new list,
   * empty when the array key is missing.
   */
  private static void parseTrackInfo(AdInfo.AdTrackInfo adTrackInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adTrackInfo.type = jsonObject.optInt(StringDecoder.decode("", ""));
    adTrackInfo.urls = new ArrayList<>();
    JSONArray urlArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (urlArray != null) {
      for (int i = 0; i < urlArray.length(); i++) {
        // Each element is cast to String, so the array must hold strings; any other element raises
        // ClassCastException.
        adTrackInfo.urls.add((String) urlArray.opt(i));
      }
    }
  }

  private static JSONObject buildTrackInfoJson(
      AdInfo.AdTrackInfo adTrackInfo, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    int type = adTrackInfo.type;
    // A zero type is skipped since optInt reads a missing key back as 0; the urls list is written
    // even when empty.
    if (type != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), type);
    }
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTrackInfo.urls);
    return jsonObject;
  }
}
