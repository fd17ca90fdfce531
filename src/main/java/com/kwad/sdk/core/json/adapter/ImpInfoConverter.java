/*
 * Converts an ImpInfo request record to and from flat JSON. Longs, ints and strings sit under
 * KeyLookup keys, and a nested URLPackage parses and writes its own sub-object. fromJson assigns
 * every field of the target, replacing values from an earlier parse, and turns missing entries
 * into 0 or "". toJson goes through the fields in the same order, skips zero numbers and empty
 * strings, and always hands the URLPackage to putJsonModel. The JsonConverter methods cast the
 * JsonModel and delegate to these private overloads.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.request.model.ImpInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class ImpInfoConverter implements JsonConverter {

  private static void fromJson(ImpInfo impInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      return;
    }

    // optLong gives 0 for a missing or non-numeric value, and a fractional number such as 2.7 is
    // cut to 2.
    impInfo.pageScene = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.subPageScene = jSONObject.optLong(KeyLookup.get("", ""));

    // Strings equal to JSONObject.NULL's text form are reset to "", so a JSON null and a missing
    // key give the same empty value.
    impInfo.sdkExtraData = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(impInfo.sdkExtraData)) {
      impInfo.sdkExtraData = "";
    }

    impInfo.posId = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.entryScene = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.adNum = jSONObject.optInt(KeyLookup.get("", ""));

    impInfo.action = jSONObject.optInt(KeyLookup.get("", ""));

    impInfo.width = jSONObject.optInt(KeyLookup.get("", ""));

    impInfo.height = jSONObject.optInt(KeyLookup.get("", ""));

    impInfo.cpmBidFloor = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.adStyle = jSONObject.optInt(KeyLookup.get("", ""));

    // A fresh URLPackage replaces any earlier one on each parse. It is created even when the key
    // is absent, and in that case optJSONObject gives parseJson a null.
    impInfo.urlPackage = new URLPackage();
    impInfo.urlPackage.parseJson(jSONObject.optJSONObject(KeyLookup.get("", "")));

    impInfo.promoteId = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(impInfo.promoteId)) {
      impInfo.promoteId = "";
    }

    impInfo.comment = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(impInfo.comment)) {
      impInfo.comment = "";
    }

    impInfo.backUrl = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(impInfo.backUrl)) {
      impInfo.backUrl = "";
    }

    impInfo.userCommRateBuying = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.userCommRateSharing = jSONObject.optLong(KeyLookup.get("", ""));

    impInfo.screenOrientation = jSONObject.optInt(KeyLookup.get("", ""));

    impInfo.extraData = jSONObject.optString(KeyLookup.get("", ""));
    if (JSONObject.NULL.toString().equals(impInfo.extraData)) {
      impInfo.extraData = "";
    }

  }

  private static JSONObject toJson(ImpInfo impInfo, JSONObject jSONObject) {
    if (jSONObject == null) {
      jSONObject = new JSONObject();
    }

    // Each numeric field is written only when it is not zero, and fromJson restores a left-out
    // field as 0. A field left out keeps whatever value a passed-in jSONObject already held under
    // that key.
    if (impInfo.pageScene != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.pageScene);
    }
    if (impInfo.subPageScene != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.subPageScene);
    }
    if (impInfo.sdkExtraData != null && !impInfo.sdkExtraData.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.sdkExtraData);
    }
    if (impInfo.posId != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.posId);
    }
    if (impInfo.entryScene != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.entryScene);
    }
    if (impInfo.adNum != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.adNum);
    }
    if (impInfo.action != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.action);
    }
    if (impInfo.width != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.width);
    }
    if (impInfo.height != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.height);
    }
    if (impInfo.cpmBidFloor != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.cpmBidFloor);
    }
    if (impInfo.adStyle != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.adStyle);
    }
    // Unlike the scalar fields, the nested package is written with no null or default check. What
    // happens with a null urlPackage is up to JsonUtils.putJsonModel.
    JsonUtils.putJsonModel(jSONObject, KeyLookup.get("", ""), impInfo.urlPackage);
    if (impInfo.promoteId != null && !impInfo.promoteId.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.promoteId);
    }
    if (impInfo.comment != null && !impInfo.comment.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.comment);
    }
    if (impInfo.backUrl != null && !impInfo.backUrl.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.backUrl);
    }
    if (impInfo.userCommRateBuying != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.userCommRateBuying);
    }
    if (impInfo.userCommRateSharing != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.userCommRateSharing);
    }
    if (impInfo.screenOrientation != 0) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.screenOrientation);
    }
    if (impInfo.extraData != null && !impInfo.extraData.equals("")) {
      JsonUtils.putValue(jSONObject, KeyLookup.get("", ""), impInfo.extraData);
    }

    return jSONObject;
  }

  /**
   * The cast throws ClassCastException if the model is not an ImpInfo.
   */
  @Override
  public final void fromJson(JsonModel jsonModel, JSONObject jSONObject) {
        fromJson((ImpInfo) jsonModel, jSONObject);
    }

  @Override
  public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return toJson((ImpInfo) jsonModel, jSONObject);
    }
}
