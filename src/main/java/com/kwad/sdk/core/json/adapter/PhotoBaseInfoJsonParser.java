package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.PhotoInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PhotoBaseInfoJsonParser implements JsonConverter
{
    @Override
    public final void parseJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        parseBaseInfo((PhotoInfo.BaseInfo)jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonmodel, JSONObject jsonobject)
    {
        return toBaseInfoJson((PhotoInfo.BaseInfo)jsonmodel, jsonobject);
    }

    private static void parseBaseInfo(PhotoInfo.BaseInfo baseinfo, JSONObject jsonobject)
    {
        if (jsonobject == null)
            return;
        baseinfo.photoId = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.sdkExtraData = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseinfo.sdkExtraData))
            baseinfo.sdkExtraData = "";
        baseinfo.title = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseinfo.title))
            baseinfo.title = "";
        baseinfo.photoDescribeSize = jsonobject.optInt(f4.a_2.a("", ""));
        baseinfo.photoTitleSize = jsonobject.optInt(f4.a_2.a("", ""));
        baseinfo.shareUrl = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseinfo.shareUrl))
            baseinfo.shareUrl = "";
        baseinfo.waterMarkPosition = jsonobject.optInt(f4.a_2.a("", ""), (new Integer(f4.a_2.a("", ""))).intValue());
        baseinfo.waterMarkShowDuration = jsonobject.optLong(f4.a_2.a("", ""), (new Long(f4.a_2.a("", ""))).longValue());
        baseinfo.recoExt = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseinfo.recoExt))
            baseinfo.recoExt = "";
        baseinfo.likeCount = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.commentCount = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.viewCount = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.createTime = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.videoDesc = jsonobject.optString(f4.a_2.a("", ""));
        if (JSONObject.NULL.toString().equals(baseinfo.videoDesc))
            baseinfo.videoDesc = "";
        baseinfo.playTimes = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.videoUrlCacheTime = jsonobject.optLong(f4.a_2.a("", ""));
        baseinfo.contentSourceType = jsonobject.optInt(f4.a_2.a("", ""));
        baseinfo.toolbarDisable = jsonobject.optBoolean(f4.a_2.a("", ""));
    }

    private static JSONObject toBaseInfoJson(PhotoInfo.BaseInfo baseinfo, JSONObject jsonobject)
    {
        String s = null;
        if (jsonobject == null)
            jsonobject = new JSONObject();
        if (baseinfo.photoId != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.photoId);
        s = baseinfo.sdkExtraData;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.sdkExtraData);
        s = baseinfo.title;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.title);
        if (baseinfo.photoDescribeSize != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.photoDescribeSize);
        if (baseinfo.photoTitleSize != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.photoTitleSize);
        s = baseinfo.shareUrl;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.shareUrl);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.waterMarkPosition);
        JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.waterMarkShowDuration);
        s = baseinfo.recoExt;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.recoExt);
        if (baseinfo.likeCount != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.likeCount);
        if (baseinfo.commentCount != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.commentCount);
        if (baseinfo.viewCount != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.viewCount);
        if (baseinfo.createTime != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.createTime);
        s = baseinfo.videoDesc;
        if (s != null && !s.equals(""))
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.videoDesc);
        if (baseinfo.playTimes != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.playTimes);
        if (baseinfo.videoUrlCacheTime != 0L)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.videoUrlCacheTime);
        if (baseinfo.contentSourceType != 0)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.contentSourceType);
        if (baseinfo.toolbarDisable)
            JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), baseinfo.toolbarDisable);
        return jsonobject;
    }
}
