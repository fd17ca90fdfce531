/*
 * Converts a PhotoInfo.BaseInfo to and from a JSONObject: an id, several text fields, sizes,
 * watermark settings, counters, timestamps, a source type and a toolbar flag. parseJson and toJson
 * cast the model and delegate to private static helpers that handle the fields in the same order.
 * Serializing skips most default values, and parsing fills the same defaults back in; the two
 * watermark fields are the exception.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoBaseInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        parseBaseInfo((PhotoInfo.BaseInfo)jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject)
    {
        return toBaseInfoJson((PhotoInfo.BaseInfo)jsonModel, jsonObject);
    }

    private static void parseBaseInfo(PhotoInfo.BaseInfo baseInfo, JSONObject jsonObject)
    {
        if (jsonObject == null)
            return;
        // Missing numeric keys become 0 and a missing boolean becomes false through the opt
        // getters, which are the same values toJson treats as absent.
        baseInfo.photoId = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.sdkExtraData = jsonObject.optString(f4.a_2.a("", ""));
        // JSON null reads back as the text "null", so for every string field it is replaced by "",
        // which toJson then skips.
        if (JSONObject.NULL.toString().equals(baseInfo.sdkExtraData))
            baseInfo.sdkExtraData = "";
        baseInfo.title = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.title))
            baseInfo.title = "";
        baseInfo.photoDescribeSize = jsonObject.optInt(f4.a_2.a("", ""));
        baseInfo.photoTitleSize = jsonObject.optInt(f4.a_2.a("", ""));
        baseInfo.shareUrl = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.shareUrl))
            baseInfo.shareUrl = "";
        // Only the watermark fields take explicit fallbacks, parsed at run time from strings by
        // the Integer and Long constructors. A non-numeric string there would throw
        // NumberFormatException during parsing.
        baseInfo.waterMarkPosition = jsonObject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        baseInfo.waterMarkShowDuration = jsonObject.optLong(f4.a_2.a("", ""), (new Long(f4.a_2.a("", ""))).longValue());
        baseInfo.recoExt = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.recoExt))
            baseInfo.recoExt = "";
        baseInfo.likeCount = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.commentCount = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.viewCount = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.createTime = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.videoDesc = jsonObject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseInfo.videoDesc))
            baseInfo.videoDesc = "";
        baseInfo.playTimes = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.videoUrlCacheTime = jsonObject.optLong(f4.a_2.a("", ""));
        baseInfo.contentSourceType = jsonObject.optInt(f4.a_2.a("", ""));
        baseInfo.toolbarDisable = jsonObject.optBoolean(f4.a_2.a("", ""));
    }

    private static JSONObject toBaseInfoJson(PhotoInfo.BaseInfo baseInfo, JSONObject jsonObject)
    {
        String s = null;
        // If no target object is passed, a new one is created; otherwise fields are added to the
        // caller's object and that same instance is returned.
        if (jsonObject == null)
            jsonObject = new JSONObject();
        if (baseInfo.photoId != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.photoId);
        s = baseInfo.sdkExtraData;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.sdkExtraData);
        s = baseInfo.title;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.title);
        if (baseInfo.photoDescribeSize != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.photoDescribeSize);
        if (baseInfo.photoTitleSize != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.photoTitleSize);
        s = baseInfo.shareUrl;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.shareUrl);
        // Watermark position and duration are written even when 0. If a stored 0 were skipped, the
        // next parse would replace it with the run-time fallback instead of reading 0 back.
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.waterMarkPosition);
        JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.waterMarkShowDuration);
        s = baseInfo.recoExt;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.recoExt);
        if (baseInfo.likeCount != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.likeCount);
        if (baseInfo.commentCount != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.commentCount);
        if (baseInfo.viewCount != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.viewCount);
        if (baseInfo.createTime != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.createTime);
        s = baseInfo.videoDesc;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.videoDesc);
        // playTimes and videoUrlCacheTime follow the long-field rule: a zero value is omitted and
        // reads back as 0 through optLong.
        if (baseInfo.playTimes != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.playTimes);
        if (baseInfo.videoUrlCacheTime != 0L)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.videoUrlCacheTime);
        if (baseInfo.contentSourceType != 0)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.contentSourceType);
        // toolbarDisable is written only when true, since false is what optBoolean returns for an
        // absent key.
        if (baseInfo.toolbarDisable)
            JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), baseInfo.toolbarDisable);
        return jsonObject;
    }
}
