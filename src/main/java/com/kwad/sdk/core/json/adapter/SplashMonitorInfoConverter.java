/*
 * Maps a splash monitoring record between a SplashMonitorInfo and an org.json JSONObject, one key
 * per field, with every key string supplied by KeyLookup.StringDecoder.decode. parseJson and
 * toJson are the JsonConverter entry points: they cast the generic model and hand off to
 * parseFields or buildJson, which share no state. Reading uses the opt accessors, so a missing or
 * unreadable scalar becomes 0, false or "". Writing skips scalars holding 0, false, null or "",
 * and a parse of that output gives those fields 0, false or "". The four list fields are always
 * handed to JsonHelper.putValue and always rebuilt on read.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.monitor.SplashMonitorInfo;
import com.kwad.sdk.utils.JsonHelper;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no fields, so each conversion depends only on the model and JSON object passed in.
 */
public final class SplashMonitorInfoConverter implements com.kwad.sdk.core.JsonConverter {
  @Override
  public final void parseJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    // Throws ClassCastException for any JsonModel other than SplashMonitorInfo, and toJson does
    // the same.
    parseFields((SplashMonitorInfo) model, json);
  }

  @Override
  public final JSONObject toJson(com.kwad.sdk.core.JsonModel model, JSONObject json) {
    // Returns what buildJson returns: the caller's object with fields added, or a new object when
    // json is null.
    return buildJson((SplashMonitorInfo) model, json);
  }

  /**
   * Sets every listed field of model from json in a fixed order, so a field whose key is absent is
   * reset to 0, false, "" or an empty list rather than keeping its earlier value.
   */
  private static void parseFields(SplashMonitorInfo model, JSONObject json) {
    // A null source leaves model unchanged, while an empty JSONObject resets every field.
    if (json == null) return;
    String tmpStr = null;

    // optInt gives 0 when the key is missing or its value cannot be read as a number, so a value
    // of "abc" sets status to 0.
    model.status = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.type = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    tmpStr = json.optString(KeyLookup.StringDecoder.decode("", ""));
    // optString returns the text "null" for an explicit JSON null, so this maps it to "", the same
    // as a missing key; a real string value "null" is turned into "" as well.
    if (JSONObject.NULL.toString().equals(tmpStr)) {
      tmpStr = "";
    }
    model.preloadId = tmpStr;

    model.checkStatus = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    // optLong defaults to 0L and truncates a fractional number, so 12.9 is read as 12.
    model.loadDataTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.beforeLoadDataTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.checkDataTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.loadAndCheckDataTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.costTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    // A new list replaces the old one even when the key is absent, so ids is never null after
    // parsing and earlier contents are dropped.
    model.ids = new java.util.ArrayList<String>();
    JSONArray jsonArray = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        // Each element must be a String; a number or a JSON null in the array makes this cast
        // throw ClassCastException, leaving later fields unparsed.
        model.ids.add((String) jsonArray.opt(i));
      }
    }

    model.count = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.cacheValidTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.size = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    tmpStr = json.optString(KeyLookup.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(tmpStr)) {
      tmpStr = "";
    }
    model.url = tmpStr;

    model.creativeId = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.materialType = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.totalCount = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    // creativeIds, and preloadIds after it, are rebuilt the same way as ids, including the String
    // cast on each element.
    model.creativeIds = new java.util.ArrayList<String>();
    jsonArray = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        model.creativeIds.add((String) jsonArray.opt(i));
      }
    }

    model.preloadIds = new java.util.ArrayList<String>();
    jsonArray = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        model.preloadIds.add((String) jsonArray.opt(i));
      }
    }

    model.posId = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.viewSource = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.elementTypes = new java.util.ArrayList<Integer>();
    jsonArray = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
    if (jsonArray != null) {
      for (int i = 0; i < jsonArray.length(); i++) {
        // Elements must already be Integer objects; a value such as 1.5 or 3000000000 in the array
        // is held as another Number type and fails this cast.
        model.elementTypes.add((Integer) jsonArray.opt(i));
      }
    }

    tmpStr = json.optString(KeyLookup.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(tmpStr)) {
      tmpStr = "";
    }
    model.interactiveStyle = tmpStr;

    tmpStr = json.optString(KeyLookup.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(tmpStr)) {
      tmpStr = "";
    }
    model.interactivityDefaultStyle = tmpStr;

    model.showEndTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    // A missing key or a value other than a boolean or the text "true" or "false" reads as false.
    model.isRotateComposeTimeout = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));

    model.tkDefaultTimeout = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.soSource = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.soLoadTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.offlineSource = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.offlineLoadTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.tkFileLoadTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.tkInitTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.tkRenderTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.nativeLoadTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.isWebTimeout = json.optBoolean(KeyLookup.StringDecoder.decode("", ""));

    model.webLoadTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    tmpStr = json.optString(KeyLookup.StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(tmpStr)) {
      tmpStr = "";
    }
    model.templateId = tmpStr;

    model.templateVersionCode = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.tkTotalTime = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.actionType = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    model.callbackType = json.optInt(KeyLookup.StringDecoder.decode("", ""));

    // tkRenderType and loadProcessType are long on both the read and the write side, so a type
    // change has to be made in both methods.
    model.tkRenderType = json.optLong(KeyLookup.StringDecoder.decode("", ""));

    model.loadProcessType = json.optLong(KeyLookup.StringDecoder.decode("", ""));
  }

  /**
   * Writes each field under the same key parseFields reads, leaving out scalars that hold their
   * default; for example status 0 is never written, and parsing the result sets status back to 0.
   */
  private static JSONObject buildJson(SplashMonitorInfo model, JSONObject json) {
    // With no target a new object is created; otherwise the caller's object is filled in place.
    if (json == null) json = new JSONObject();
    String tmpStr = null;

    if (model.status != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.status);
    }

    if (model.type != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.type);
    }

    tmpStr = model.preloadId;
    // A null preloadId and an empty one are both left out, and both parse back as "".
    if (tmpStr != null && !tmpStr.equals("")) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.preloadId);
    }

    if (model.checkStatus != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.checkStatus);
    }


    if (model.loadDataTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.loadDataTime);
    }


    if (model.beforeLoadDataTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.beforeLoadDataTime);
    }


    if (model.checkDataTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.checkDataTime);
    }


    if (model.loadAndCheckDataTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.loadAndCheckDataTime);
    }


    if (model.costTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.costTime);
    }

    // Lists are passed on without a null or empty check, unlike the scalar fields, so what lands
    // under this key depends on JsonHelper.putValue.
    JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.ids);

    if (model.count != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.count);
    }


    if (model.cacheValidTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.cacheValidTime);
    }


    if (model.size != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.size);
    }

    tmpStr = model.url;
    if (tmpStr != null && !tmpStr.equals("")) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.url);
    }


    if (model.creativeId != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.creativeId);
    }

    if (model.materialType != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.materialType);
    }

    if (model.totalCount != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.totalCount);
    }

    JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.creativeIds);

    JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.preloadIds);

    if (model.posId != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.posId);
    }

    if (model.viewSource != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.viewSource);
    }

    JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.elementTypes);

    tmpStr = model.interactiveStyle;
    if (tmpStr != null && !tmpStr.equals("")) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.interactiveStyle);
    }

    tmpStr = model.interactivityDefaultStyle;
    if (tmpStr != null && !tmpStr.equals("")) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.interactivityDefaultStyle);
    }

    if (model.showEndTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.showEndTime);
    }

    // Only true is written, because an absent key already parses back as false.
    if (model.isRotateComposeTimeout) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.isRotateComposeTimeout);
    }

    if (model.tkDefaultTimeout != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkDefaultTimeout);
    }

    if (model.soSource != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.soSource);
    }

    if (model.soLoadTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.soLoadTime);
    }

    if (model.offlineSource != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.offlineSource);
    }

    if (model.offlineLoadTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.offlineLoadTime);
    }

    if (model.tkFileLoadTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkFileLoadTime);
    }

    if (model.tkInitTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkInitTime);
    }

    if (model.tkRenderTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkRenderTime);
    }

    if (model.nativeLoadTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.nativeLoadTime);
    }

    if (model.isWebTimeout) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.isWebTimeout);
    }

    if (model.webLoadTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.webLoadTime);
    }

    tmpStr = model.templateId;
    if (tmpStr != null && !tmpStr.equals("")) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.templateId);
    }

    if (model.templateVersionCode != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.templateVersionCode);
    }

    if (model.tkTotalTime != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkTotalTime);
    }

    if (model.actionType != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.actionType);
    }

    if (model.callbackType != 0) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.callbackType);
    }

    if (model.tkRenderType != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.tkRenderType);
    }

    if (model.loadProcessType != 0L) {
      JsonHelper.putValue(json, KeyLookup.StringDecoder.decode("", ""), model.loadProcessType);
    }
    // This is the same instance as the json argument whenever one was supplied.
    return json;
  }
}
