/*
 * Converts an AdLogInfo to and from a JSONObject for the JsonConverter interface. toJson and
 * parseJson2 cast the model and hand it to buildJson and parseFields, which visit the same fields
 * in the same order, each under a key produced by StringDecoder.decode. Reading fills every field,
 * falling back to 0 or the empty string when a key is absent, and builds fresh AdTemplate and
 * AdLogDetail children that parse their own nested objects. Writing passes the two nested models
 * and extJson on without a check but skips zero numbers and null or empty strings, so a written
 * object read back restores the same numbers and turns null strings into empty ones.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.adlog.AdLogDataHolder;
import com.kwad.sdk.core.adlog.model.AdLogInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.utils.JsonUtils;

import keyholder.StringDecoder;

import org.json.JSONObject;

/**
 * Reads and writes the fields of {@link AdLogInfo} as JSON.
 * Zero and empty values are left out when writing.
 */
public final class AdLogInfoJsonHelper implements JsonConverter {

    /**
     * Entry point for serialising; the cast throws ClassCastException if the model passed in is
     * not an AdLogInfo.
     */
    @Override
    public final JSONObject toJson(JsonModel source, JSONObject json) {
        return buildJson((AdLogInfo) source, json);
    }

    /**
     * Entry point for deserialising into an existing AdLogInfo; like toJson it fails with
     * ClassCastException for any other model type.
     */
    @Override
    public final void parseJson2(JsonModel target, JSONObject json) {
        parseFields((AdLogInfo) target, json);
    }

    /**
     * Overwrites the target's fields one by one from json. The target must be non-null. Fields
     * whose keys are missing are still assigned, to 0, 0L or "", so values set on the target
     * before the call do not survive.
     */
    private static void parseFields(AdLogInfo target, JSONObject json) {
        // With no JSON object the target is left exactly as it was, including its existing
        // adTemplate and detail.
        if (json == null) {
            return;
        }

        // A new AdTemplate replaces any earlier one even when the key is absent; optJSONObject
        // then yields null, and that null is what parseJson receives.
        target.adTemplate = new AdTemplate();
        target.adTemplate.parseJson(
                json.optJSONObject(StringDecoder.decode("", "")));
        // Stores the nested object itself rather than a copy, or null when the key is absent or
        // holds something other than an object.
        target.extJson =
                json.optJSONObject(StringDecoder.decode("", ""));
        // optInt gives 0 both for a missing key and for a value that cannot be read as a number,
        // so 0 also stands for "not sent" in every int field below.
        target.position =
                json.optInt(StringDecoder.decode("", ""));
        target.showCount = json.optInt(StringDecoder.decode("", ""));
        target.clickCount =
                json.optInt(StringDecoder.decode("", ""));
        target.adStatus =
                json.optInt(StringDecoder.decode("", ""));
        target.sceneType =
                json.optInt(StringDecoder.decode("", ""));
        target.pageType =
                json.optInt(StringDecoder.decode("", ""));
        // optString returns "" for a missing key, but a JSON null comes back as the text "null".
        target.pageUrl = json.optString(StringDecoder.decode("", ""));
        // Turns that "null" text into "", so a JSON null and an absent key end up the same. A real
        // string value "null" is cleared in the same way, for example pageUrl "null" becomes "".
        if (JSONObject.NULL.toString().equals(target.pageUrl)) {
            target.pageUrl = "";
        }
        // Timestamps and durations use optLong, which also falls back to 0 when the key is absent.
        target.pageStartTime =
                json.optLong(StringDecoder.decode("", ""));
        target.pageIndex =
                json.optInt(StringDecoder.decode("", ""));
        target.pageEndTime =
                json.optLong(StringDecoder.decode("", ""));
        target.adnType =
                json.optInt(StringDecoder.decode("", ""));
        // Every string field below repeats the read-then-clear pattern, so after parsing none of
        // them is null.
        target.adnName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.adnName)) {
            target.adnName = "";
        }
        target.adnSubType =
                json.optInt(StringDecoder.decode("", ""));
        target.sourceType =
                json.optInt(StringDecoder.decode("", ""));
        target.sourceName =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.sourceName)) {
            target.sourceName = "";
        }
        // sourceId is read as an int, unlike requestId further down, which is read as a long.
        target.sourceId =
                json.optInt(StringDecoder.decode("", ""));
        target.appPackage =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.appPackage)) {
            target.appPackage = "";
        }
        target.appVersionCode =
                json.optInt(StringDecoder.decode("", ""));
        target.downloadSource =
                json.optInt(StringDecoder.decode("", ""));
        target.downloadType =
                json.optInt(StringDecoder.decode("", ""));
        target.downloadUrl =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.downloadUrl)) {
            target.downloadUrl = "";
        }
        target.downloadPkg =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.downloadPkg)) {
            target.downloadPkg = "";
        }
        target.installType =
                json.optInt(StringDecoder.decode("", ""));
        target.installStatus =
                json.optInt(StringDecoder.decode("", ""));
        target.deeplinkUrl =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.deeplinkUrl)) {
            target.deeplinkUrl = "";
        }
        target.webUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.webUrl)) {
            target.webUrl = "";
        }
        target.clickAction =
                json.optInt(StringDecoder.decode("", ""));
        target.clickArea =
                json.optInt(StringDecoder.decode("", ""));
        target.startTime =
                json.optLong(StringDecoder.decode("", ""));
        target.endTime =
                json.optLong(StringDecoder.decode("", ""));
        target.duration =
                json.optLong(StringDecoder.decode("", ""));
        target.playCount =
                json.optInt(StringDecoder.decode("", ""));
        target.playSeconds =
                json.optInt(StringDecoder.decode("", ""));
        target.downloadStatus =
                json.optInt(StringDecoder.decode("", ""));
        target.playProgress =
                json.optInt(StringDecoder.decode("", ""));

        // Built the same way as adTemplate: a fresh AdLogDetail replaces any earlier one and
        // parses the nested object, or null when that key is missing.
        target.detail = new AdLogDataHolder.AdLogDetail();
        target.detail.parseJson(
                json.optJSONObject(StringDecoder.decode("", "")));
        target.errorCode =
                json.optInt(StringDecoder.decode("", ""));
        // requestId is read with optLong, so identifiers above the int range are kept whole.
        target.requestId =
                json.optLong(StringDecoder.decode("", ""));
        target.retryCount =
                json.optInt(StringDecoder.decode("", ""));
        target.loadType =
                json.optInt(StringDecoder.decode("", ""));
        target.scene =
                json.optInt(StringDecoder.decode("", ""));
        // ratio is the only floating-point field; buildJson writes it back only when it is
        // non-zero.
        target.ratio =
                json.optDouble(StringDecoder.decode("", ""));
        target.extra = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.extra)) {
            target.extra = "";
        }
        target.closeType =
                json.optInt(StringDecoder.decode("", ""));
        target.closeSource =
                json.optInt(StringDecoder.decode("", ""));
        target.adxResult =
                json.optInt(StringDecoder.decode("", ""));
        target.renderType =
                json.optInt(StringDecoder.decode("", ""));
        target.renderResult =
                json.optInt(StringDecoder.decode("", ""));
        target.interactType =
                json.optInt(StringDecoder.decode("", ""));
        target.interactCount =
                json.optInt(StringDecoder.decode("", ""));
        // remark is the last field in both methods; a field added to AdLogInfo needs a matching
        // read here and a matching write in buildJson.
        target.remark =
                json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(target.remark)) {
            target.remark = "";
        }
    }

    /**
     * Writes every field of target into json and returns the object that was written to. Numbers
     * equal to zero and strings that are null or empty are skipped, so the output holds only
     * values that differ from what parseFields would default them to.
     */
    private static JSONObject buildJson(AdLogInfo target, JSONObject json) {
        // A null json gets a fresh object; otherwise the caller's instance is written to and
        // returned, not a copy.
        if (json == null) {
            json = new JSONObject();
        }
        // The nested template goes through putJsonModel without a null check here; any handling of
        // a null model is left to JsonUtils.
        JsonUtils.putJsonModel(json,
                StringDecoder.decode("", ""),
                target.adTemplate);
        // extJson is likewise passed on unchecked, unlike the scalar fields after it.
        JsonUtils.putValue(json,
                StringDecoder.decode("", ""),
                target.extJson);
        // Zero counts as "unset". With position 0 the key is left out, and parseFields reads it
        // back as 0 through optInt; with position 3 the key is written and read back as 3.
        if (target.position != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.position);
        }
        if (target.showCount != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.showCount);
        }
        if (target.clickCount != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.clickCount);
        }
        if (target.adStatus != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.adStatus);
        }
        if (target.sceneType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.sceneType);
        }
        if (target.pageType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.pageType);
        }
        // A string is written only if it is non-null and non-empty. pageUrl null and pageUrl ""
        // both leave the key out, and both read back as "".
        if (target.pageUrl != null && !target.pageUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.pageUrl);
        }
        // The long fields compare against the int 0 after widening, so any non-zero timestamp,
        // negative ones included, is written.
        if (target.pageStartTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.pageStartTime);
        }
        if (target.pageIndex != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.pageIndex);
        }
        if (target.pageEndTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.pageEndTime);
        }
        if (target.adnType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.adnType);
        }
        // Same string rule as pageUrl: a null or empty adnName is left out of the output.
        if (target.adnName != null && !target.adnName.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.adnName);
        }
        if (target.adnSubType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.adnSubType);
        }
        if (target.sourceType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.sourceType);
        }
        if (target.sourceName != null && !target.sourceName.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.sourceName);
        }
        if (target.sourceId != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.sourceId);
        }
        // appPackage and the download, link and remark strings below follow the same null-or-empty
        // skip.
        if (target.appPackage != null && !target.appPackage.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.appPackage);
        }
        if (target.appVersionCode != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.appVersionCode);
        }
        if (target.downloadSource != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.downloadSource);
        }
        if (target.downloadType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.downloadType);
        }
        // An empty downloadUrl is omitted, and parseFields restores it as "", so the round trip is
        // stable.
        if (target.downloadUrl != null && !target.downloadUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.downloadUrl);
        }
        if (target.downloadPkg != null && !target.downloadPkg.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.downloadPkg);
        }
        if (target.installType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.installType);
        }
        if (target.installStatus != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.installStatus);
        }
        if (target.deeplinkUrl != null && !target.deeplinkUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.deeplinkUrl);
        }
        if (target.webUrl != null && !target.webUrl.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.webUrl);
        }
        if (target.clickAction != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.clickAction);
        }
        if (target.clickArea != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.clickArea);
        }
        // startTime, endTime and duration are written separately. None is derived from the others
        // here, so each must be set on the model.
        if (target.startTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.startTime);
        }
        if (target.endTime != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.endTime);
        }
        if (target.duration != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.duration);
        }
        if (target.playCount != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.playCount);
        }
        if (target.playSeconds != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.playSeconds);
        }
        // downloadStatus and playProgress follow the zero-skip rule, so a progress of 0 is
        // indistinguishable from one that was never set.
        if (target.downloadStatus != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.downloadStatus);
        }
        if (target.playProgress != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.playProgress);
        }
        // detail is written unconditionally, in the same position as in parseFields, between the
        // play fields and errorCode.
        JsonUtils.putJsonModel(json,
                StringDecoder.decode("", ""),
                target.detail);
        if (target.errorCode != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.errorCode);
        }
        // requestId keeps its long type when written, matching the optLong read in parseFields.
        if (target.requestId != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.requestId);
        }
        if (target.retryCount != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.retryCount);
        }
        if (target.loadType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.loadType);
        }
        if (target.scene != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.scene);
        }
        // ratio compares as a double against 0: a ratio of 0.5 is written, 0.0 is left out.
        if (target.ratio != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.ratio);
        }
        if (target.extra != null && !target.extra.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.extra);
        }
        // The close, adx, render and interact fields are ints kept under the same zero-skip rule.
        if (target.closeType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.closeType);
        }
        if (target.closeSource != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.closeSource);
        }
        if (target.adxResult != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.adxResult);
        }
        if (target.renderType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.renderType);
        }
        if (target.renderResult != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.renderResult);
        }
        if (target.interactType != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.interactType);
        }
        if (target.interactCount != 0) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.interactCount);
        }
        // remark is the last field written; a new AdLogInfo field needs a write here and a read in
        // parseFields.
        if (target.remark != null && !target.remark.equals("")) {
            JsonUtils.putValue(json,
                    StringDecoder.decode("", ""),
                    target.remark);
        }
        // Returns the object that was passed in, or the one created when json was null.
        return json;
    }
}
