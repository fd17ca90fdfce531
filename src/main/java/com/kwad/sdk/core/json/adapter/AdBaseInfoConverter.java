/*
 * Copies an ad's base info between a JSON object and the fields of an AdInfo.AdBaseInfo, in both
 * directions. Reading fills the model field by field with lenient opt lookups, so missing or
 * mistyped keys fall back to defaults instead of throwing. Writing walks the same fields in the
 * same order and mostly skips default values (zero, false, empty text), so a record written and
 * read back keeps its values. Each JSON key comes from a StringDecoder.decode call, so reader and
 * writer must pass identical arguments for a field to round-trip.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.ABParams;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no state. Both interface methods cast the model and hand off to the static helpers below,
 * so one instance can serve every AdBaseInfo.
 */
public final class AdBaseInfoConverter implements JsonConverter {

    /**
     * Overwrites each listed field of baseInfo from json. Nested models are always replaced with
     * fresh instances, so nothing from a previous parse is reused. Keys absent from json leave
     * their field at the opt default, not at its prior value.
     */
    private static void parseBaseInfo(AdInfo.AdBaseInfo baseInfo, JSONObject json) {
        // A null json leaves baseInfo untouched, including its nested objects, rather than
        // resetting them.
        if (json == null) {
            return;
        }
        // The numeric opt lookups return 0 when the key is missing or its value can't be read as a
        // number. A numeric string is coerced, so "42" gives 42 and "abc" gives 0.
        baseInfo.creativeId = json.optLong(StringDecoder.decode("", ""));
        baseInfo.adSourceType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.liveStreamId = json.optString(StringDecoder.decode("", ""));
        // A JSON null read as a string becomes an empty string
        if (JSONObject.NULL.toString().equals(baseInfo.liveStreamId)) {
            baseInfo.liveStreamId = "";
        }
        baseInfo.universeLiveType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.viewCount = json.optLong(StringDecoder.decode("", ""));
        baseInfo.sdkExtraData = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData)) {
            baseInfo.sdkExtraData = "";
        }
        // Every string field below gets the same blanking check. A stored literal text "null" is
        // blanked too, because the check compares text and cannot tell it from a JSON null.
        baseInfo.adDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adDescription)) {
            baseInfo.adDescription = "";
        }
        baseInfo.installAppLabel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.installAppLabel)) {
            baseInfo.installAppLabel = "";
        }
        baseInfo.openAppLabel = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.openAppLabel)) {
            baseInfo.openAppLabel = "";
        }
        baseInfo.adMarkIcon = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adMarkIcon)) {
            baseInfo.adMarkIcon = "";
        }
        baseInfo.adGrayMarkIcon = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adGrayMarkIcon)) {
            baseInfo.adGrayMarkIcon = "";
        }
        baseInfo.adSourceDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adSourceDescription)) {
            baseInfo.adSourceDescription = "";
        }
        baseInfo.adOperationType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.adActionDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adActionDescription)) {
            baseInfo.adActionDescription = "";
        }
        baseInfo.adActionBarColor = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.adActionBarColor)) {
            baseInfo.adActionBarColor = "";
        }
        baseInfo.adShowDuration = json.optInt(StringDecoder.decode("", ""));
        baseInfo.appName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appName)) {
            baseInfo.appName = "";
        }
        baseInfo.realAppName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.realAppName)) {
            baseInfo.realAppName = "";
        }
        baseInfo.appIconUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appIconUrl)) {
            baseInfo.appIconUrl = "";
        }
        baseInfo.appPackageName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appPackageName)) {
            baseInfo.appPackageName = "";
        }
        baseInfo.appScore = json.optInt(StringDecoder.decode("", ""));
        baseInfo.appDownloadCountDesc = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appDownloadCountDesc)) {
            baseInfo.appDownloadCountDesc = "";
        }
        baseInfo.appCategory = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appCategory)) {
            baseInfo.appCategory = "";
        }
        baseInfo.appVersion = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appVersion)) {
            baseInfo.appVersion = "";
        }
        baseInfo.corporationName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.corporationName)) {
            baseInfo.corporationName = "";
        }
        baseInfo.packageSize = json.optLong(StringDecoder.decode("", ""));
        // The list is replaced even when the array is absent, so after a parse it is non-null and
        // possibly empty, never left over from an earlier parse.
        baseInfo.appImageUrl = new ArrayList<>();
        JSONArray appImageArray = json.optJSONArray(StringDecoder.decode("", ""));
        if (appImageArray != null) {
            for (int i = 0; i < appImageArray.length(); i++) {
                // Each element is cast to String, so a number or a nested object in the array
                // throws ClassCastException out of the whole parse.
                baseInfo.appImageUrl.add((String) appImageArray.opt(i));
            }
        }
        // A fresh MaterialSize is built first. When the key is absent, optJSONObject passes null
        // to its parseJson.
        baseInfo.appImageSize = new AdInfo.MaterialSize();
        baseInfo.appImageSize.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        baseInfo.appDescription = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.appDescription)) {
            baseInfo.appDescription = "";
        }
        baseInfo.enableSkipAd = json.optInt(StringDecoder.decode("", ""));
        // The four cache fields fall back to a number parsed from a decoded string, not to 0, when
        // their key is missing or not numeric. The writer therefore emits them unconditionally.
        baseInfo.adCacheSwitch = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
        baseInfo.adCacheSecond = json.optLong(StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")));
        baseInfo.adCacheStrategy = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
        baseInfo.adCacheSize = json.optInt(StringDecoder.decode("", ""), new Integer(StringDecoder.decode("", "")));
        baseInfo.skipSecond = json.optInt(StringDecoder.decode("", ""));
        baseInfo.ecpm = json.optInt(StringDecoder.decode("", ""));
        baseInfo.videoPlayedNS = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoPlayedNS)) {
            baseInfo.videoPlayedNS = "";
        }
        baseInfo.videoPlayedNSConfig = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoPlayedNSConfig)) {
            baseInfo.videoPlayedNSConfig = "";
        }
        baseInfo.productName = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.productName)) {
            baseInfo.productName = "";
        }
        // A fresh ABParams stays in place with its own defaults if the nested parse fails.
        baseInfo.mABParams = new ABParams();
        try {
            // This value is a JSON object serialized as text, not a nested object. If the key is
            // missing, optString yields "" and the JSONObject constructor throws, which the empty
            // catch swallows. Any other exception from ABParams.parseJson is swallowed the same
            // way.
            baseInfo.mABParams.parseJson(new JSONObject(json.optString(StringDecoder.decode("", ""))));
        } catch (Exception e) {
        }
        baseInfo.showUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.showUrl)) {
            baseInfo.showUrl = "";
        }
        baseInfo.clickUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.clickUrl)) {
            baseInfo.clickUrl = "";
        }
        baseInfo.convUrl = json.optString(StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.convUrl)) {
            baseInfo.convUrl = "";
        }
        baseInfo.adAttributeType = json.optInt(StringDecoder.decode("", ""));
        // Like appImageSize, apiExpParam is always rebuilt and parsed from the nested object, or
        // from null when it is absent.
        baseInfo.apiExpParam = new AdInfo.H5Config();
        baseInfo.apiExpParam.parseJson(json.optJSONObject(StringDecoder.decode("", "")));
        baseInfo.taskType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.campaignType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.itemType = json.optInt(StringDecoder.decode("", ""));
        baseInfo.industryFirstLevelId = json.optInt(StringDecoder.decode("", ""));
        // optBoolean defaults to false and also accepts the strings "true" and "false". So a
        // missing key and an explicit false read the same, which matches the writer omitting
        // false.
        baseInfo.extraClickReward = json.optBoolean(StringDecoder.decode("", ""));
        baseInfo.enableClientProofreadTime = json.optBoolean(StringDecoder.decode("", ""));
    }

    /**
     * The model must be an AdInfo.AdBaseInfo, or the cast throws ClassCastException before any
     * field is touched.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseBaseInfo((AdInfo.AdBaseInfo) jsonModel, json);
    }

    /**
     * Writes baseInfo's fields into json and returns it. The default-skipping rules mirror the
     * reader's defaults, so omitted keys read back as the same values.
     */
    private static JSONObject writeBaseInfo(AdInfo.AdBaseInfo baseInfo, JSONObject json) {
        // A caller-supplied json is filled in place, and any key it already holds is overwritten
        // by the matching field. Only a null argument gets a new object.
        if (json == null) {
            json = new JSONObject();
        }
        // Zero numbers are left out, because the reader's opt lookups turn a missing key back into
        // 0. For example, creativeId 0 writes nothing and reads back as 0, while 42 writes 42 and
        // reads back 42.
        if (baseInfo.creativeId != 0L) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.creativeId);
        }
        if (baseInfo.adSourceType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adSourceType);
        }
        // Strings are written only when non-null and non-empty. A null field and an empty one both
        // come back as "" after a round trip, so null is not preserved.
        if ((baseInfo.liveStreamId != null) && !baseInfo.liveStreamId.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.liveStreamId);
        }
        if (baseInfo.universeLiveType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.universeLiveType);
        }
        if (baseInfo.viewCount != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.viewCount);
        }
        if ((baseInfo.sdkExtraData != null) && !baseInfo.sdkExtraData.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.sdkExtraData);
        }
        if ((baseInfo.adDescription != null) && !baseInfo.adDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adDescription);
        }
        if ((baseInfo.installAppLabel != null) && !baseInfo.installAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.installAppLabel);
        }
        if ((baseInfo.openAppLabel != null) && !baseInfo.openAppLabel.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.openAppLabel);
        }
        if ((baseInfo.adMarkIcon != null) && !baseInfo.adMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adMarkIcon);
        }
        if ((baseInfo.adGrayMarkIcon != null) && !baseInfo.adGrayMarkIcon.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adGrayMarkIcon);
        }
        if ((baseInfo.adSourceDescription != null) && !baseInfo.adSourceDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adSourceDescription);
        }
        if (baseInfo.adOperationType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adOperationType);
        }
        if ((baseInfo.adActionDescription != null) && !baseInfo.adActionDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adActionDescription);
        }
        if ((baseInfo.adActionBarColor != null) && !baseInfo.adActionBarColor.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adActionBarColor);
        }
        if (baseInfo.adShowDuration != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adShowDuration);
        }
        if ((baseInfo.appName != null) && !baseInfo.appName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appName);
        }
        if ((baseInfo.realAppName != null) && !baseInfo.realAppName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.realAppName);
        }
        if ((baseInfo.appIconUrl != null) && !baseInfo.appIconUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appIconUrl);
        }
        if ((baseInfo.appPackageName != null) && !baseInfo.appPackageName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appPackageName);
        }
        if (baseInfo.appScore != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appScore);
        }
        if ((baseInfo.appDownloadCountDesc != null) && !baseInfo.appDownloadCountDesc.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appDownloadCountDesc);
        }
        if ((baseInfo.appCategory != null) && !baseInfo.appCategory.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appCategory);
        }
        if ((baseInfo.appVersion != null) && !baseInfo.appVersion.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appVersion);
        }
        if ((baseInfo.corporationName != null) && !baseInfo.corporationName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.corporationName);
        }
        if (baseInfo.packageSize != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.packageSize);
        }
        // The image list and size are written without a null or empty check, unlike the scalar
        // fields around them.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appImageUrl);
        JsonUtils.putObject(json, StringDecoder.decode("", ""), baseInfo.appImageSize);
        if ((baseInfo.appDescription != null) && !baseInfo.appDescription.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.appDescription);
        }
        if (baseInfo.enableSkipAd != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.enableSkipAd);
        }
        // Always written because the reader's fallback for these keys is a parsed default, not 0.
        // Omitting a stored 0 would let that fallback replace it on the next read.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adCacheSwitch);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adCacheSecond);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adCacheStrategy);
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adCacheSize);
        if (baseInfo.skipSecond != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.skipSecond);
        }
        if (baseInfo.ecpm != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.ecpm);
        }
        if ((baseInfo.videoPlayedNS != null) && !baseInfo.videoPlayedNS.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.videoPlayedNS);
        }
        if ((baseInfo.videoPlayedNSConfig != null) && !baseInfo.videoPlayedNSConfig.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.videoPlayedNSConfig);
        }
        if ((baseInfo.productName != null) && !baseInfo.productName.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.productName);
        }
        // Stored as the serialized text of the ABParams object, matching the reader, which parses
        // this key from a string. mABParams must be non-null here; after parseBaseInfo it always
        // is.
        JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.mABParams.toJson().toString());
        if ((baseInfo.showUrl != null) && !baseInfo.showUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.showUrl);
        }
        if ((baseInfo.clickUrl != null) && !baseInfo.clickUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.clickUrl);
        }
        if ((baseInfo.convUrl != null) && !baseInfo.convUrl.equals("")) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.convUrl);
        }
        if (baseInfo.adAttributeType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.adAttributeType);
        }
        // Written unconditionally, like appImageSize, so the key is present even when the config
        // holds only defaults.
        JsonUtils.putObject(json, StringDecoder.decode("", ""), baseInfo.apiExpParam);
        if (baseInfo.taskType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.taskType);
        }
        if (baseInfo.campaignType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.campaignType);
        }
        if (baseInfo.itemType != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.itemType);
        }
        if (baseInfo.industryFirstLevelId != 0) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.industryFirstLevelId);
        }
        // Booleans are written only when true. A false field is omitted and reads back as false
        // through optBoolean's default.
        if (baseInfo.extraClickReward) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.extraClickReward);
        }
        if (baseInfo.enableClientProofreadTime) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), baseInfo.enableClientProofreadTime);
        }
        // Returns the same object the caller passed in, or the new one created for a null
        // argument.
        return json;
    }

    /**
     * Requires an AdInfo.AdBaseInfo model, and returns the filled json for the caller to serialize
     * or nest further.
     */
    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return writeBaseInfo((AdInfo.AdBaseInfo) jsonModel, json);
    }
}
