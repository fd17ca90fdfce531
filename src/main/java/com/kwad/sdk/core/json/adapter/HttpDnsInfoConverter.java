/*
 * Converts HttpDnsInfo to and from JSON through its three lists of HttpDnsInfo.IpInfo entries,
 * each list tied to its own KeyLookup key. Reading builds each IpInfo by letting it parse its own
 * array element. Writing hands the lists to JsonUtils.putValue without any emptiness check. The
 * JsonConverter entry points cast the model and forward to the private overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.HttpDnsInfo;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONArray;
import org.json.JSONObject;

public final class HttpDnsInfoConverter implements JsonConverter {

  private static void fromJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // Each list is replaced by a fresh one before parsing, so earlier contents are dropped, and a
    // missing or non-array key leaves an empty list rather than null.
    httpDnsInfo.recommendList = new ArrayList();
    JSONArray recommendArray = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (recommendArray != null) {
      for (int i = 0; i < recommendArray.length(); i++) {
        HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
        // optJSONObject returns null for an element that is not an object. The IpInfo is still
        // created, given that value to parse and added, so the list size matches the array length.
        ipInfo.parseJson(recommendArray.optJSONObject(i));
        httpDnsInfo.recommendList.add(ipInfo);
      }
    }
    httpDnsInfo.backUpList = new ArrayList();
    JSONArray backUpArray = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (backUpArray != null) {
      for (int i = 0; i < backUpArray.length(); i++) {
        HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
        ipInfo.parseJson(backUpArray.optJSONObject(i));
        httpDnsInfo.backUpList.add(ipInfo);
      }
    }
    httpDnsInfo.otherList = new ArrayList();
    JSONArray otherArray = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (otherArray != null) {
      for (int i = 0; i < otherArray.length(); i++) {
        HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
        ipInfo.parseJson(otherArray.optJSONObject(i));
        httpDnsInfo.otherList.add(ipInfo);
      }
    }

  }

  /**
   * Unlike the string and number converters, all three lists are passed to putValue without a null
   * or emptiness check, and how they are encoded is up to JsonUtils.
   */
  private static JSONObject toJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.recommendList);
    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.backUpList);
    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.otherList);

    return jSONObject;
  }

  /**
   * The cast throws ClassCastException if a JsonModel of another type is passed.
   */
  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((HttpDnsInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((HttpDnsInfo) jsonModel, jSONObject);
    }
}
