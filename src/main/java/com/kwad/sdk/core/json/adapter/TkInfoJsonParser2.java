/*
 * Maps tkType of a TkBaseInfo to one integer key in a JSONObject. It follows the shared
 * cast-and-delegate JsonConverter pattern: a null object is ignored on read and replaced on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.core.webview.tachikoma.handler.TkBaseHandler.TkBaseInfo;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;

import org.json.JSONObject;

public final class TkInfoJsonParser2 implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonmodel, JSONObject jsonobject) {
        readFromJson((TkBaseInfo) jsonmodel, jsonobject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonmodel, JSONObject jsonobject) {
        return writeToJson((TkBaseInfo) jsonmodel, jsonobject);
    }

    private static void readFromJson(TkBaseInfo tkbaseinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            return;
        }
        // An absent or non-numeric value gives 0.
        tkbaseinfo.tkType = jsonobject.optInt(f4.a_2.a("", ""));
    }

    private static JSONObject writeToJson(TkBaseInfo tkbaseinfo, JSONObject jsonobject) {
        if (jsonobject == null) {
            jsonobject = new JSONObject();
        }
        // 0 is skipped and restored as 0 on the next read, so writing it would change nothing.
        if (tkbaseinfo.tkType != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonobject, f4.a_2.a("", ""), tkbaseinfo.tkType);
        }
        return jsonobject;
    }
}
