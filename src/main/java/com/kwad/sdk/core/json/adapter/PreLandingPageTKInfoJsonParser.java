package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdMatrixInfo.PreLandingPageTKInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdMatrixInfo.PreLandingPageTKInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(AdMatrixInfo.PreLandingPageTKInfo prelandingpagetkinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        prelandingpagetkinfo.preLandingPageShowType = jsonobject.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
    }

    private static JSONObject writeToJson(AdMatrixInfo.PreLandingPageTKInfo prelandingpagetkinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), prelandingpagetkinfo.preLandingPageShowType);
        return jsonobject;
    }
}
