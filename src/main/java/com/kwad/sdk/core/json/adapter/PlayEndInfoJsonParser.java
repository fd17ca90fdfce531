/*
 * Maps a PlayEndInfo to and from a JSONObject: two ints plus two nested models that parse and
 * serialize themselves. Reading always replaces both nested objects with fresh instances before
 * filling them. Writing adds the ints only when non-zero and passes the nested models to putModel.
 * The public methods cast the generic model, as in the other converters.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdStyleInfo;

import org.json.JSONObject;

public final class PlayEndInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdStyleInfo.PlayEndInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdStyleInfo.PlayEndInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // type and showLandingPage3 read as 0 when absent, matching the values the writer skips.
        playEndInfo.type = jsonObject.optInt(f4.a_2.a("", ""));
        playEndInfo.showLandingPage3 = jsonObject.optInt(f4.a_2.a("", ""));
        // A new instance is attached before parsing, so each read discards any previous nested
        // object even when the key is missing. In that case optJSONObject returns null and
        // parseJson receives it.
        AdStyleInfo.PlayEndInfo.AdWebCardInfo adwebcardinfo = new AdStyleInfo.PlayEndInfo.AdWebCardInfo();
        playEndInfo.adWebCardInfo = adwebcardinfo;
        adwebcardinfo.parseJson(jsonObject.optJSONObject(f4.a_2.a("", "")));
        AdStyleInfo.PlayEndInfo.EndTopToolBarInfo endtoptoolbarinfo = new AdStyleInfo.PlayEndInfo.EndTopToolBarInfo();
        playEndInfo.endTopToolBarInfo = endtoptoolbarinfo;
        endtoptoolbarinfo.parseJson(jsonObject.optJSONObject(f4.a_2.a("", "")));
    }

    private static JSONObject writeToJson(AdStyleInfo.PlayEndInfo playEndInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Zero ints are omitted, and a later read restores them as 0.
        if (playEndInfo.type != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), playEndInfo.type);
        }
        if (playEndInfo.showLandingPage3 != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), playEndInfo.showLandingPage3);
        }
        // The nested models are passed on without a null check here. Whether a null model adds a
        // key is left to putModel.
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, f4.a_2.a("", ""), playEndInfo.adWebCardInfo);
        com.kwad.sdk.utils.JsonUtils.putModel(jsonObject, f4.a_2.a("", ""), playEndInfo.endTopToolBarInfo);
        return jsonObject;
    }
}
