/*
 * Converts an AdTemplate to and from a JSONObject, with every key name obtained at run time from
 * StringDecoder. parseJson and buildJson each cast the generic JsonModel and pass it to one
 * private static worker. The reader fills each field from its key and replaces the list and nested
 * models with fresh instances that parse their own sub-objects. The writer mostly skips zero,
 * false and empty values, which the reader's defaults turn back into the same values. It always
 * writes the list, the nested models and the four fields whose read defaults are decoded from
 * strings.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdStatusInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.core.response.model.PageInfo;
import com.kwad.sdk.core.response.model.VideoPlayerStatus;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.utils.JsonUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public final class AdTemplateJsonConverter implements JsonConverter {
  /**
   * Reads each field with the opt getters, so a missing or mistyped key gives 0, false or an empty
   * string instead of throwing. A null object returns at once and leaves the template as it was.
   */
  private static void parseTemplate(AdTemplate adTemplate, JSONObject jsonObject) {
    if (jsonObject == null) {
      return;
    }
    adTemplate.mOriginJString = jsonObject.optString(StringDecoder.decode("", ""));
    // optString yields the text "null" for JSON null values
    if (JSONObject.NULL.toString().equals(adTemplate.mOriginJString)) {
      adTemplate.mOriginJString = "";
    }
    adTemplate.posId = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.adStyle = jsonObject.optInt(StringDecoder.decode("", ""));
    adTemplate.type = jsonObject.optInt(StringDecoder.decode("", ""));
    adTemplate.contentType = jsonObject.optInt(StringDecoder.decode("", ""));
    // The list is always replaced. A template parsed twice does not accumulate entries, and a
    // missing array yields an empty list rather than null.
    adTemplate.adInfoList = new ArrayList<>();
    JSONArray adInfoArray = jsonObject.optJSONArray(StringDecoder.decode("", ""));
    if (adInfoArray != null) {
      for (int i = 0; i < adInfoArray.length(); i++) {
        AdInfo adInfo = new AdInfo();
        // optJSONObject gives null for an element that is not an object, but the AdInfo is still
        // created and added, so there is one entry per array element.
        adInfo.parseJson(adInfoArray.optJSONObject(i));
        adTemplate.adInfoList.add(adInfo);
      }
    }
    adTemplate.impAdExtra = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTemplate.impAdExtra)) {
      adTemplate.impAdExtra = "";
    }
    adTemplate.llsid = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.mIsFromContent = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.extra = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTemplate.extra)) {
      adTemplate.extra = "";
    }
    adTemplate.mUniqueId = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTemplate.mUniqueId)) {
      adTemplate.mUniqueId = "";
    }
    adTemplate.mBidEcpm = jsonObject.optLong(StringDecoder.decode("", ""));
    // Each nested model is created and stored before it parses, even when its key is absent, so
    // these fields are non-null afterwards. The sub-object handed in is null when the key is
    // missing or is not an object.
    SceneImpl adScene = new SceneImpl();
    adTemplate.mAdScene = adScene;
    adScene.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    adTemplate.realShowType = jsonObject.optInt(StringDecoder.decode("", ""));
    adTemplate.mInitVoiceStatus = jsonObject.optInt(StringDecoder.decode("", ""));
    adTemplate.mMediaPlayerType = jsonObject.optInt(StringDecoder.decode("", ""));
    VideoPlayerStatus videoPlayerStatus = new VideoPlayerStatus();
    adTemplate.mVideoPlayerStatus = videoPlayerStatus;
    videoPlayerStatus.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    // When the key is missing or not a number, the fallback comes from parsing a decoded string
    // with new Long, which throws NumberFormatException if that string is not numeric. The same
    // pattern is used for the next field.
    adTemplate.mOutClickTimeParam =
        jsonObject.optLong(
            StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    adTemplate.mVisibleTimeParam =
        jsonObject.optLong(
            StringDecoder.decode("", ""), new Long(StringDecoder.decode("", "")).longValue());
    adTemplate.mIsLeftSlipStatus = jsonObject.optInt(StringDecoder.decode("", ""));
    adTemplate.mPhotoResponseType = jsonObject.optInt(StringDecoder.decode("", ""));
    PageInfo pageInfo = new PageInfo();
    adTemplate.mPageInfo = pageInfo;
    pageInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    // Same decoded-default pattern, parsed with new Boolean, which yields true only for the text
    // true, ignoring case.
    adTemplate.mIsForceJumpLandingPage =
        jsonObject.optBoolean(
            StringDecoder.decode("", ""),
            new Boolean(StringDecoder.decode("", "")).booleanValue());
    adTemplate.mIsAudioEnable = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.mRewardVerifyCalled = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.isWebViewDownload = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.watched = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.converted = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.fromCache =
        jsonObject.optBoolean(
            StringDecoder.decode("", ""),
            new Boolean(StringDecoder.decode("", "")).booleanValue());
    adTemplate.loadDataTime = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.showStartTime = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.notNetworkRequest = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.downloadDuration = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.adLoadTotalTime = jsonObject.optLong(StringDecoder.decode("", ""));
    adTemplate.adShowStartTimeStamp = jsonObject.optLong(StringDecoder.decode("", ""));
    AdStatusInfo adStatusInfo = new AdStatusInfo();
    adTemplate.mAdStatusInfo = adStatusInfo;
    adStatusInfo.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    AdVideoPreCacheConfig adVideoPreCacheConfig = new AdVideoPreCacheConfig();
    adTemplate.adVideoPreCacheConfig = adVideoPreCacheConfig;
    adVideoPreCacheConfig.parseJson(jsonObject.optJSONObject(StringDecoder.decode("", "")));
    adTemplate.isNativeRewardPreview = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.mInstallApkFromSDK = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.mInstallApkFormUser = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.mClickOpenAppStore = jsonObject.optBoolean(StringDecoder.decode("", ""));
    adTemplate.mDataLoadTraceElement = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTemplate.mDataLoadTraceElement)) {
      adTemplate.mDataLoadTraceElement = "";
    }
    adTemplate.mDataCacheTraceElement = jsonObject.optString(StringDecoder.decode("", ""));
    if (JSONObject.NULL.toString().equals(adTemplate.mDataCacheTraceElement)) {
      adTemplate.mDataCacheTraceElement = "";
    }
  }

  /**
   * When the caller passes an object, the fields are written into it, so unrelated keys already
   * present survive and matching keys are overwritten. When it is null, a new object is created
   * and returned.
   */
  private static JSONObject buildTemplateJson(AdTemplate adTemplate, JSONObject jsonObject) {
    if (jsonObject == null) {
      jsonObject = new JSONObject();
    }
    String originJString = adTemplate.mOriginJString;
    // Null and empty strings are omitted. parseTemplate reads an omitted string key back as an
    // empty string, so the round trip keeps the value, except that null becomes empty.
    if (originJString != null && !originJString.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mOriginJString);
    }
    long posId = adTemplate.posId;
    // Zero numbers and false flags are skipped throughout because optLong, optInt and optBoolean
    // fall back to 0 and false, which restores the same value on read.
    if (posId != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), posId);
    }
    int adStyle = adTemplate.adStyle;
    if (adStyle != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adStyle);
    }
    int type = adTemplate.type;
    if (type != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), type);
    }
    int contentType = adTemplate.contentType;
    if (contentType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), contentType);
    }
    // The list is written even when empty; how each AdInfo becomes JSON is left to
    // JsonUtils.putValue.
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.adInfoList);
    String impAdExtra = adTemplate.impAdExtra;
    if (impAdExtra != null && !impAdExtra.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.impAdExtra);
    }
    long llsid = adTemplate.llsid;
    if (llsid != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), llsid);
    }
    if (adTemplate.mIsFromContent) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsFromContent);
    }
    String extra = adTemplate.extra;
    if (extra != null && !extra.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.extra);
    }
    String uniqueId = adTemplate.mUniqueId;
    if (uniqueId != null && !uniqueId.equals("")) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mUniqueId);
    }
    long bidEcpm = adTemplate.mBidEcpm;
    if (bidEcpm != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), bidEcpm);
    }
    // Nested models go straight to JsonUtils.putModel with no zero or empty check, unlike the
    // scalar fields.
    JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mAdScene);
    int realShowType = adTemplate.realShowType;
    if (realShowType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), realShowType);
    }
    int initVoiceStatus = adTemplate.mInitVoiceStatus;
    if (initVoiceStatus != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), initVoiceStatus);
    }
    int mediaPlayerType = adTemplate.mMediaPlayerType;
    if (mediaPlayerType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), mediaPlayerType);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mVideoPlayerStatus);
    // Always written, even when 0, because parseTemplate's fallback for these keys is a decoded
    // default rather than 0. A skipped 0 would come back as that default on the next read.
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mOutClickTimeParam);
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mVisibleTimeParam);
    int leftSlipStatus = adTemplate.mIsLeftSlipStatus;
    if (leftSlipStatus != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), leftSlipStatus);
    }
    int photoResponseType = adTemplate.mPhotoResponseType;
    if (photoResponseType != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), photoResponseType);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mPageInfo);
    // Written unconditionally for the same reason: a missing key would read back as the decoded
    // boolean default, not as false.
    JsonUtils.putValue(
        jsonObject, StringDecoder.decode("", ""), adTemplate.mIsForceJumpLandingPage);
    if (adTemplate.mIsAudioEnable) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mIsAudioEnable);
    }
    if (adTemplate.mRewardVerifyCalled) {
      JsonUtils.putValue(
          jsonObject, StringDecoder.decode("", ""), adTemplate.mRewardVerifyCalled);
    }
    if (adTemplate.isWebViewDownload) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.isWebViewDownload);
    }
    if (adTemplate.watched) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.watched);
    }
    if (adTemplate.converted) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.converted);
    }
    // Unconditional like the other field with a decoded read default, so a false value survives a
    // round trip.
    JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.fromCache);
    long loadDataTime = adTemplate.loadDataTime;
    if (loadDataTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), loadDataTime);
    }
    long showStartTime = adTemplate.showStartTime;
    if (showStartTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), showStartTime);
    }
    if (adTemplate.notNetworkRequest) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.notNetworkRequest);
    }
    long downloadDuration = adTemplate.downloadDuration;
    if (downloadDuration != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), downloadDuration);
    }
    long adLoadTotalTime = adTemplate.adLoadTotalTime;
    if (adLoadTotalTime != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adLoadTotalTime);
    }
    long adShowStartTimeStamp = adTemplate.adShowStartTimeStamp;
    if (adShowStartTimeStamp != 0) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adShowStartTimeStamp);
    }
    JsonUtils.putModel(jsonObject, StringDecoder.decode("", ""), adTemplate.mAdStatusInfo);
    JsonUtils.putModel(
        jsonObject, StringDecoder.decode("", ""), adTemplate.adVideoPreCacheConfig);
    if (adTemplate.isNativeRewardPreview) {
      JsonUtils.putValue(
          jsonObject, StringDecoder.decode("", ""), adTemplate.isNativeRewardPreview);
    }
    if (adTemplate.mInstallApkFromSDK) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFromSDK);
    }
    if (adTemplate.mInstallApkFormUser) {
      JsonUtils.putValue(
          jsonObject, StringDecoder.decode("", ""), adTemplate.mInstallApkFormUser);
    }
    if (adTemplate.mClickOpenAppStore) {
      JsonUtils.putValue(jsonObject, StringDecoder.decode("", ""), adTemplate.mClickOpenAppStore);
    }
    String dataLoadTraceElement = adTemplate.mDataLoadTraceElement;
    if (dataLoadTraceElement != null && !dataLoadTraceElement.equals("")) {
      JsonUtils.putValue(
          jsonObject, StringDecoder.decode("", ""), adTemplate.mDataLoadTraceElement);
    }
    String dataCacheTraceElement = adTemplate.mDataCacheTraceElement;
    if (dataCacheTraceElement != null && !dataCacheTraceElement.equals("")) {
      JsonUtils.putValue(
          jsonObject, StringDecoder.decode("", ""), adTemplate.mDataCacheTraceElement);
    }
    return jsonObject;
  }

  /**
   * Both overrides cast the incoming model, so any JsonModel other than AdTemplate raises
   * ClassCastException before a field is touched.
   */
  @Override
  public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
    parseTemplate((AdTemplate) jsonModel, jsonObject);
  }

  @Override
  public final JSONObject buildJson(JsonModel jsonModel, JSONObject jsonObject) {
    return buildTemplateJson((AdTemplate) jsonModel, jsonObject);
  }
}
