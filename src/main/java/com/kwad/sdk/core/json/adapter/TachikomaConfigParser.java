/*
 * Converts a TachikomaConfig2 to and from JSON, carrying only its version field. readJson and
 * writeJson cast the generic model and delegate to the two private helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.model.TachikomaConfig2;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

public final class TachikomaConfigParser implements JsonConverter {
   @Override
   public final void readJson(JsonModel instance, JSONObject jsonObject) {
      readFields((TachikomaConfig2) instance, jsonObject);
   }

   @Override
   public final JSONObject writeJson(JsonModel instance, JSONObject jsonObject) {
      return writeFields((TachikomaConfig2) instance, jsonObject);
   }

   private static void readFields(TachikomaConfig2 tachikomaConfig, JSONObject jSONObject) {
      if (jSONObject == null) {
         return;
      }
      // When the key is absent or not numeric, optInt falls back to a default parsed from a
      // decoded string. Integer.valueOf throws NumberFormatException if that text is not an
      // integer.
      tachikomaConfig.version = jSONObject.optInt(StringDecoder.decode("", ""), Integer.valueOf(StringDecoder.decode("", "")).intValue());
   }

   private static JSONObject writeFields(TachikomaConfig2 tachikomaConfig, JSONObject jSONObject) {
      if (jSONObject == null) {
         jSONObject = new JSONObject();
      }
      // The version is written whenever this runs, so even a version of 0 appears in the output.
      JsonUtils.putValue(jSONObject, StringDecoder.decode("", ""), tachikomaConfig.version);
      return jSONObject;
   }
}
