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

    httpDnsInfo.recommendList = new ArrayList();
    JSONArray optJSONArray = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (optJSONArray != null) {
      for (int i = 0; i < optJSONArray.length(); i++) {
        HttpDnsInfo.IpInfo ipInfo = new HttpDnsInfo.IpInfo();
        ipInfo.parseJson(optJSONArray.optJSONObject(i));
        httpDnsInfo.recommendList.add(ipInfo);
      }
    }
    httpDnsInfo.backUpList = new ArrayList();
    JSONArray optJSONArray2 = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (optJSONArray2 != null) {
      for (int i2 = 0; i2 < optJSONArray2.length(); i2++) {
        HttpDnsInfo.IpInfo ipInfo2 = new HttpDnsInfo.IpInfo();
        ipInfo2.parseJson(optJSONArray2.optJSONObject(i2));
        httpDnsInfo.backUpList.add(ipInfo2);
      }
    }
    httpDnsInfo.otherList = new ArrayList();
    JSONArray optJSONArray3 = jSONObject.optJSONArray(KeyLookup.get("", ""));
    if (optJSONArray3 != null) {
      for (int i3 = 0; i3 < optJSONArray3.length(); i3++) {
        HttpDnsInfo.IpInfo ipInfo3 = new HttpDnsInfo.IpInfo();
        ipInfo3.parseJson(optJSONArray3.optJSONObject(i3));
        httpDnsInfo.otherList.add(ipInfo3);
      }
    }

  }

  private static JSONObject toJson(HttpDnsInfo httpDnsInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.recommendList);
    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.backUpList);
    JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), httpDnsInfo.otherList);

    return jSONObject;
  }

  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((HttpDnsInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((HttpDnsInfo) jsonModel, jSONObject);
    }
}
