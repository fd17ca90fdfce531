package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdBaseInfo;

import org.json.JSONObject;

public final class AdBaseInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdBaseInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdBaseInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(AdBaseInfo adbaseinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        adbaseinfo.posId = jsonobject.optLong(f4.a_2.a("", ""));
        adbaseinfo.adType = jsonobject.optInt(f4.a_2.a("", ""));
        adbaseinfo.enabled = jsonobject.optBoolean(f4.a_2.a("", ""));
        adbaseinfo.timestamp = jsonobject.optLong(f4.a_2.a("", ""), new Long(f4.a_2.a("", "")).longValue());
        adbaseinfo.pageType = jsonobject.optInt(f4.a_2.a("", ""));
        adbaseinfo.duration = jsonobject.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
    }

    private static JSONObject writeToJson(AdBaseInfo adbaseinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (adbaseinfo.posId != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.posId);
        }
        if (adbaseinfo.adType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.adType);
        }
        if (adbaseinfo.enabled) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.enabled);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.timestamp);
        if (adbaseinfo.pageType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.pageType);
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), adbaseinfo.duration);
        return jsonobject;
    }
}
