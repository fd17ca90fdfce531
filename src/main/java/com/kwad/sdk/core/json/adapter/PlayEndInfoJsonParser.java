package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class PlayEndInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((AdStyleInfo.PlayEndInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((AdStyleInfo.PlayEndInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(AdStyleInfo.PlayEndInfo playendinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        playendinfo.type = jsonobject.optInt(f4.a_2.a("", ""));
        playendinfo.showLandingPage3 = jsonobject.optInt(f4.a_2.a("", ""));
        AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playendinfo.adWebCardInfo = adwebcardinfo;
        adwebcardinfo.parseJson(jsonobject.optJSONObject(f4.a_2.a("", "")));
        AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endtoptoolbarinfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playendinfo.endTopToolBarInfo = endtoptoolbarinfo;
        endtoptoolbarinfo.parseJson(jsonobject.optJSONObject(f4.a_2.a("", "")));
    }

    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo playendinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        if (playendinfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), playendinfo.type);
        }
        if (playendinfo.showLandingPage3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), playendinfo.showLandingPage3);
        }
        com.kwad.sdk.utils.JsonUtils.putModel(jsonobject, f4.a_2.a("", ""), playendinfo.adWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonobject, f4.a_2.a("", ""), playendinfo.endTopToolBarInfo);
        return jsonobject;
    }
}
