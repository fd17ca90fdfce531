/*
 * Converts ImageLoaderInfo's three int counters and its double duration into flat JSON and back,
 * with one KeyLookup key per field. The public JsonConverter methods cast the model and forward to
 * the private overloads. toJson leaves out zero values, and fromJson reads the missing int fields
 * back as 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.imageloader.ImageLoaderInfo;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class ImageLoaderInfoConverter implements JsonConverter {

  private static void fromJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    imageLoaderInfo.totalCount = jSONObject.optInt(KeyLookup.get("", ""));

    imageLoaderInfo.failedCount = jSONObject.optInt(KeyLookup.get("", ""));

    imageLoaderInfo.successCount = jSONObject.optInt(KeyLookup.get("", ""));

    // optDouble returns NaN, not 0, when the key is missing or not numeric, so in that case
    // duration behaves differently from the int fields.
    imageLoaderInfo.duration = jSONObject.optDouble(KeyLookup.get("", ""));

  }

  private static JSONObject toJson(ImageLoaderInfo imageLoaderInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    if (imageLoaderInfo.totalCount != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), imageLoaderInfo.totalCount);
    }
    if (imageLoaderInfo.failedCount != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), imageLoaderInfo.failedCount);
    }
    if (imageLoaderInfo.successCount != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), imageLoaderInfo.successCount);
    }
    // The comparison is with 0, so only 0.0 or -0.0 is skipped. Any other value, NaN included,
    // goes on to putValue.
    if (imageLoaderInfo.duration != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), imageLoaderInfo.duration);
    }

    return jSONObject;
  }

  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((ImageLoaderInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ImageLoaderInfo) jsonModel, jSONObject);
    }
}
