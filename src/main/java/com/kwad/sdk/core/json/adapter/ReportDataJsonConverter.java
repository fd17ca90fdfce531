/*
 * Converts every field of a ReportData record to and from an org.json JSONObject, one field at a
 * time in a fixed order. The two interface callbacks cast the generic model to ReportData and pass
 * it to one static reader and one static writer. These share no state and touch only the objects
 * passed in. When reading, a gap becomes zero, false, an empty string, null or a parsed fallback.
 * When writing, any value equal to the reader's default is left out, so a missing key and a
 * default value read back the same. The nested URLPackage and count-info models are handled by
 * their own parseJson and by JsonUtils.putModel.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.report.ReportData;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

/**
 * Holds no fields. Both callbacks cast their model argument to ReportData, so any other JsonModel
 * subtype fails with ClassCastException before any field is touched.
 */
public final class ReportDataJsonConverter implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        // Fills the given instance in place rather than building a new one. Every field whose key
        // is absent is overwritten with its default, not left as it was.
        readFields((ReportData)jsonModel, json);
    }
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        // Returns what writeFields builds. That is the caller's object when one is passed, so keys
        // already in it survive, or a fresh object when it is null.
        return writeFields((ReportData)jsonModel, json);
    }
    /**
     * Every read uses an opt* accessor, which does not throw on a missing key or on a value it
     * cannot convert. Numbers then become 0 or the given fallback, booleans false, objects and
     * arrays null, and strings "". The read order mirrors the write order in writeFields, which
     * keeps the two easy to check side by side.
     */
    private static void readFields(ReportData reportData, JSONObject json) {
        // A null source leaves every field of reportData as it was. A present but empty object
        // instead resets all of them to defaults.
        if (json == null) {
            return;
        }
        // optLong also converts a numeric string, so a stored value of "42" and a stored value of
        // 42 both give timestamp 42. A missing key gives 0.
        reportData.timestamp = json.optLong(f4.a_2.a("", ""));
        reportData.sessionId = json.optString(f4.a_2.a("", ""));
        // If the string read equals the text of JSONObject.NULL, it is replaced by "". This makes
        // a JSON null that optString renders as text read back the same as a missing key. A real
        // string "null" is emptied too.
        if (JSONObject.NULL.toString().equals(reportData.sessionId)) {
            reportData.sessionId = "";
        }
        reportData.seq = json.optLong(f4.a_2.a("", ""));
        reportData.listId = json.optLong(f4.a_2.a("", ""));
        reportData.actionType = json.optLong(f4.a_2.a("", ""));
        // The same null-to-empty step follows every optString read below. Dropping one would let
        // the text "null" be stored in the field and later be written out as a real string value.
        reportData.payload = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.payload)) {
            reportData.payload = "";
        }
        reportData.llsid = json.optLong(f4.a_2.a("", ""));
        // extra and adExtra stay null when the key is missing or holds something other than an
        // object. optJSONObject does not parse a string that contains JSON text.
        reportData.extra = json.optJSONObject(f4.a_2.a("", ""));
        reportData.adExtra = json.optJSONObject(f4.a_2.a("", ""));
        reportData.posId = json.optLong(f4.a_2.a("", ""));
        // optInt narrows a stored number to int, so a value too large for int does not keep its
        // full magnitude here.
        reportData.contentType = json.optInt(f4.a_2.a("", ""));
        reportData.realShowType = json.optInt(f4.a_2.a("", ""));
        reportData.photoId = json.optLong(f4.a_2.a("", ""));
        reportData.position = json.optLong(f4.a_2.a("", ""));
        reportData.videoDuration = json.optLong(f4.a_2.a("", ""));
        reportData.playedDuration = json.optLong(f4.a_2.a("", ""));
        reportData.startDuration = json.optLong(f4.a_2.a("", ""));
        reportData.blockTimes = json.optLong(f4.a_2.a("", ""));
        reportData.blockDuration = json.optLong(f4.a_2.a("", ""));
        reportData.intervalDuration = json.optLong(f4.a_2.a("", ""));
        reportData.totalIntervalDuration = json.optLong(f4.a_2.a("", ""));
        reportData.flowStartTime = json.optLong(f4.a_2.a("", ""));
        reportData.flowEndTime = json.optLong(f4.a_2.a("", ""));
        // Unlike the plain optInt reads, this one passes a fallback parsed from a string with
        // Integer's constructor, so a missing key yields that parsed number rather than 0.
        // Arguments are evaluated first, so the string must hold a valid decimal int or
        // NumberFormatException is thrown whether or not the key exists.
        reportData.contentSourceType = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.entryType = json.optInt(f4.a_2.a("", ""));
        reportData.entryPageSource = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.entryPageSource)) {
            reportData.entryPageSource = "";
        }
        // A new URLPackage is assigned before parsing, even when the nested key is missing. After
        // a non-null source, urlPackage is therefore never null, and whatever it held before is
        // discarded.
        reportData.urlPackage = new URLPackage();
        reportData.urlPackage.parseJson(json.optJSONObject(f4.a_2.a("", "")));
        reportData.referUrlPackage = new URLPackage();
        // referUrlPackage follows the same fresh-instance rule but is filled from its own nested
        // object, separate from urlPackage's.
        reportData.referUrlPackage.parseJson(json.optJSONObject(f4.a_2.a("", "")));
        reportData.referPhotoId = json.optLong(f4.a_2.a("", ""));
        reportData.tabName = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.tabName)) {
            reportData.tabName = "";
        }
        // The arrays are the JSONArray instances stored inside the source object. Changing
        // itemArray or extraItemArray afterwards also changes the parsed JSON.
        reportData.itemArray = json.optJSONArray(f4.a_2.a("", ""));
        reportData.extraItemArray = json.optJSONArray(f4.a_2.a("", ""));
        // countInfo also gets a fresh ReportData.ReportCountInfo on each parse, filled by that
        // class's own parseJson from its nested object.
        reportData.countInfo = new ReportData.ReportCountInfo();
        reportData.countInfo.parseJson(json.optJSONObject(f4.a_2.a("", "")));
        reportData.reportType = json.optInt(f4.a_2.a("", ""));
        reportData.reportStatus = json.optInt(f4.a_2.a("", ""));
        // reportIndex, reportSource, errorCode, pageType and clickType use the same
        // parsed-fallback form as contentSourceType. These six are exactly the integers that
        // writeFields emits with no zero test.
        reportData.reportIndex = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.reportFlag = json.optInt(f4.a_2.a("", ""));
        reportData.reportSource = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.errorDetail = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.errorDetail)) {
            reportData.errorDetail = "";
        }
        reportData.errorMsg = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.errorMsg)) {
            reportData.errorMsg = "";
        }
        reportData.errorCode = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.creativeId = json.optLong(f4.a_2.a("", ""));
        reportData.creativeTag = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.creativeTag)) {
            reportData.creativeTag = "";
        }
        // creativeExtra and creativeList follow the object and array rules above: null when
        // absent, and sharing the source's instance when present.
        reportData.creativeExtra = json.optJSONObject(f4.a_2.a("", ""));
        reportData.creativeList = json.optJSONArray(f4.a_2.a("", ""));
        reportData.downloadDuration = json.optLong(f4.a_2.a("", ""));
        reportData.pageType = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.pageIndex = json.optInt(f4.a_2.a("", ""));
        reportData.pageCount = json.optInt(f4.a_2.a("", ""));
        reportData.pageStatus = json.optInt(f4.a_2.a("", ""));
        reportData.pageItems = json.optJSONArray(f4.a_2.a("", ""));
        // visible becomes false when absent. optBoolean also accepts the strings "true" and
        // "false" in any letter case.
        reportData.visible = json.optBoolean(f4.a_2.a("", ""));
        reportData.pageInfo = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.pageInfo)) {
            reportData.pageInfo = "";
        }
        // clickType is the last of the six fallback reads. A missing key yields the parsed value,
        // not 0.
        reportData.clickType = json.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
        reportData.clickTime = json.optLong(f4.a_2.a("", ""));
        reportData.clickDuration = json.optLong(f4.a_2.a("", ""));
        reportData.clickCount = json.optInt(f4.a_2.a("", ""));
        reportData.clickTag = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.clickTag)) {
            reportData.clickTag = "";
        }
        reportData.loadStartTime = json.optLong(f4.a_2.a("", ""));
        reportData.loadEndTime = json.optLong(f4.a_2.a("", ""));
        reportData.renderStartTime = json.optLong(f4.a_2.a("", ""));
        reportData.renderEndTime = json.optLong(f4.a_2.a("", ""));
        reportData.renderInfo = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.renderInfo)) {
            reportData.renderInfo = "";
        }
        reportData.requestTag = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.requestTag)) {
            reportData.requestTag = "";
        }
        reportData.requestStartTime = json.optLong(f4.a_2.a("", ""));
        reportData.requestEndTime = json.optLong(f4.a_2.a("", ""));
        reportData.requestStatus = json.optInt(f4.a_2.a("", ""));
        // requestList and resultList are shared array instances like the arrays above, and are
        // null when their keys are missing.
        reportData.requestList = json.optJSONArray(f4.a_2.a("", ""));
        reportData.requestDuration = json.optLong(f4.a_2.a("", ""));
        reportData.resultList = json.optJSONArray(f4.a_2.a("", ""));
        reportData.targetUrl = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.targetUrl)) {
            reportData.targetUrl = "";
        }
        reportData.targetName = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.targetName)) {
            reportData.targetName = "";
        }
        reportData.targetType = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.targetType)) {
            reportData.targetType = "";
        }
        reportData.targetTag = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.targetTag)) {
            reportData.targetTag = "";
        }
        reportData.targetInfo = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.targetInfo)) {
            reportData.targetInfo = "";
        }
        reportData.targetCount = json.optInt(f4.a_2.a("", ""));
        reportData.extraMessage = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.extraMessage)) {
            reportData.extraMessage = "";
        }
        reportData.extraTag = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.extraTag)) {
            reportData.extraTag = "";
        }
        reportData.trace = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.trace)) {
            reportData.trace = "";
        }
        // traceType and traceLevel default to 0, which writeFields treats as unset and omits.
        reportData.traceType = json.optInt(f4.a_2.a("", ""));
        reportData.traceLevel = json.optInt(f4.a_2.a("", ""));
        reportData.sdkVersion = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.sdkVersion)) {
            reportData.sdkVersion = "";
        }
        reportData.sdkName = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.sdkName)) {
            reportData.sdkName = "";
        }
        reportData.sdkChannel = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.sdkChannel)) {
            reportData.sdkChannel = "";
        }
        // The sdk timing values are read as long, so they keep their full range, unlike the int
        // fields narrowed by optInt.
        reportData.sdkType = json.optInt(f4.a_2.a("", ""));
        reportData.sdkStartTime = json.optLong(f4.a_2.a("", ""));
        reportData.sdkEndTime = json.optLong(f4.a_2.a("", ""));
        reportData.sdkDuration = json.optLong(f4.a_2.a("", ""));
        reportData.extraKey = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.extraKey)) {
            reportData.extraKey = "";
        }
        // extraValue is the last field read. After this point every field has been assigned,
        // either from the source or with its default.
        reportData.extraValue = json.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(reportData.extraValue)) {
            reportData.extraValue = "";
        }
    }
    /**
     * Starts from the caller's object when one is given. A field skipped here therefore leaves any
     * earlier value under its key in place rather than removing it. A number is written only when
     * it is non-zero, a string only when it is non-null and non-empty, and visible only when true.
     * These are the reader's defaults, so omitted entries read back unchanged.
     */
    private static JSONObject writeFields(ReportData reportData, JSONObject json) {
        JSONObject result = json == null ? new JSONObject() : json;
        // Example: a timestamp of 0 writes nothing and reads back as 0 through optLong's default.
        // A timestamp of 5 writes 5 and reads back as 5.
        if (reportData.timestamp != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.timestamp);
        }
        // A null sessionId and an empty one are both omitted, and both read back as "". So null
        // does not survive a round trip; it becomes "".
        if (reportData.sessionId != null && !reportData.sessionId.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sessionId);
        }
        if (reportData.seq != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.seq);
        }
        if (reportData.listId != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.listId);
        }
        if (reportData.actionType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.actionType);
        }
        if (reportData.payload != null && !reportData.payload.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.payload);
        }
        if (reportData.llsid != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.llsid);
        }
        // Objects and arrays get no zero or empty test. How a null extra or adExtra is stored is
        // left to JsonUtils.putValue.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extra);
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.adExtra);
        if (reportData.posId != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.posId);
        }
        if (reportData.contentType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.contentType);
        }
        if (reportData.realShowType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.realShowType);
        }
        if (reportData.photoId != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.photoId);
        }
        if (reportData.position != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.position);
        }
        if (reportData.videoDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.videoDuration);
        }
        if (reportData.playedDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.playedDuration);
        }
        if (reportData.startDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.startDuration);
        }
        if (reportData.blockTimes != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.blockTimes);
        }
        if (reportData.blockDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.blockDuration);
        }
        if (reportData.intervalDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.intervalDuration);
        }
        if (reportData.totalIntervalDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.totalIntervalDuration);
        }
        if (reportData.flowStartTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.flowStartTime);
        }
        if (reportData.flowEndTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.flowEndTime);
        }
        // contentSourceType is written even when it is 0, because the reader replaces a missing
        // key with its parsed fallback rather than 0. Omitting a 0 would make it read back as that
        // fallback, unless the fallback is itself 0.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.contentSourceType);
        if (reportData.entryType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.entryType);
        }
        if (reportData.entryPageSource != null && !reportData.entryPageSource.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.entryPageSource);
        }
        // The nested models go to JsonUtils.putModel as model objects. The reader rebuilds each of
        // them from its own nested JSON object.
        JsonUtils.putModel(result, f4.a_2.a("", ""), reportData.urlPackage);
        JsonUtils.putModel(result, f4.a_2.a("", ""), reportData.referUrlPackage);
        if (reportData.referPhotoId != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.referPhotoId);
        }
        if (reportData.tabName != null && !reportData.tabName.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.tabName);
        }
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.itemArray);
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extraItemArray);
        // countInfo is written through putModel in the same way, mirroring the fresh
        // ReportCountInfo that the reader builds.
        JsonUtils.putModel(result, f4.a_2.a("", ""), reportData.countInfo);
        if (reportData.reportType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.reportType);
        }
        if (reportData.reportStatus != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.reportStatus);
        }
        // reportIndex is written with no zero test for the same fallback reason as
        // contentSourceType. reportSource, errorCode, pageType and clickType below follow the same
        // rule.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.reportIndex);
        if (reportData.reportFlag != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.reportFlag);
        }
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.reportSource);
        if (reportData.errorDetail != null && !reportData.errorDetail.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.errorDetail);
        }
        if (reportData.errorMsg != null && !reportData.errorMsg.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.errorMsg);
        }
        // errorCode is always written, so a 0 survives a round trip instead of turning into the
        // reader's parsed fallback.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.errorCode);
        if (reportData.creativeId != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.creativeId);
        }
        if (reportData.creativeTag != null && !reportData.creativeTag.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.creativeTag);
        }
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.creativeExtra);
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.creativeList);
        if (reportData.downloadDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.downloadDuration);
        }
        // pageType is always written, while pageIndex, pageCount and pageStatus below skip 0
        // because their reads default to 0.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageType);
        if (reportData.pageIndex != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageIndex);
        }
        if (reportData.pageCount != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageCount);
        }
        if (reportData.pageStatus != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageStatus);
        }
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageItems);
        // Only true is written. false is omitted and reads back as false through optBoolean's
        // default.
        if (reportData.visible) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.visible);
        }
        if (reportData.pageInfo != null && !reportData.pageInfo.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.pageInfo);
        }
        // clickType is always written, for the same fallback reason as the other five
        // fallback-read integers.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.clickType);
        if (reportData.clickTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.clickTime);
        }
        if (reportData.clickDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.clickDuration);
        }
        if (reportData.clickCount != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.clickCount);
        }
        if (reportData.clickTag != null && !reportData.clickTag.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.clickTag);
        }
        if (reportData.loadStartTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.loadStartTime);
        }
        if (reportData.loadEndTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.loadEndTime);
        }
        if (reportData.renderStartTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.renderStartTime);
        }
        if (reportData.renderEndTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.renderEndTime);
        }
        if (reportData.renderInfo != null && !reportData.renderInfo.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.renderInfo);
        }
        if (reportData.requestTag != null && !reportData.requestTag.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestTag);
        }
        if (reportData.requestStartTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestStartTime);
        }
        if (reportData.requestEndTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestEndTime);
        }
        if (reportData.requestStatus != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestStatus);
        }
        // requestList and resultList are written whenever they are set, including an empty array,
        // since no size test applies.
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestList);
        if (reportData.requestDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.requestDuration);
        }
        JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.resultList);
        // The five target strings each use the non-null, non-empty test. One set to "" disappears
        // from the output and reads back as "".
        if (reportData.targetUrl != null && !reportData.targetUrl.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetUrl);
        }
        if (reportData.targetName != null && !reportData.targetName.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetName);
        }
        if (reportData.targetType != null && !reportData.targetType.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetType);
        }
        if (reportData.targetTag != null && !reportData.targetTag.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetTag);
        }
        if (reportData.targetInfo != null && !reportData.targetInfo.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetInfo);
        }
        if (reportData.targetCount != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.targetCount);
        }
        if (reportData.extraMessage != null && !reportData.extraMessage.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extraMessage);
        }
        if (reportData.extraTag != null && !reportData.extraTag.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extraTag);
        }
        if (reportData.trace != null && !reportData.trace.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.trace);
        }
        // traceType and traceLevel are omitted at 0, matching the reader's plain optInt default.
        if (reportData.traceType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.traceType);
        }
        if (reportData.traceLevel != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.traceLevel);
        }
        if (reportData.sdkVersion != null && !reportData.sdkVersion.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkVersion);
        }
        if (reportData.sdkName != null && !reportData.sdkName.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkName);
        }
        if (reportData.sdkChannel != null && !reportData.sdkChannel.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkChannel);
        }
        // sdkType and the three sdk timing values are omitted at 0. The reader fills 0 back in, so
        // their round trip is exact.
        if (reportData.sdkType != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkType);
        }
        if (reportData.sdkStartTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkStartTime);
        }
        if (reportData.sdkEndTime != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkEndTime);
        }
        if (reportData.sdkDuration != 0) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.sdkDuration);
        }
        if (reportData.extraKey != null && !reportData.extraKey.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extraKey);
        }
        // extraValue is the last field written, mirroring the end of readFields so both walks
        // cover the same fields.
        if (reportData.extraValue != null && !reportData.extraValue.equals("")) {
            JsonUtils.putValue(result, f4.a_2.a("", ""), reportData.extraValue);
        }
        // Returns the object it filled. When the caller passed one in, the result and that
        // argument are the same instance.
        return result;
    }
}
