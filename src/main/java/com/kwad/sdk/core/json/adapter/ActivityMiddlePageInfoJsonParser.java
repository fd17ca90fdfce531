/*
 * Reads and writes the single showHeaderBar flag of an ActivityMiddlePageInfo against a JSONObject
 * through the JsonConverter pair parseJson and toJson. Both entry points cast the generic model
 * and hand off to a private static helper, so passing any other JsonModel type throws a
 * ClassCastException.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import decoder.StringDecoder;

import org.json.JSONObject;

@SuppressWarnings({"unused"})
public final class ActivityMiddlePageInfoJsonParser implements JsonConverter {

    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObj) {
        parseFields((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonObj);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObj) {
        return buildJson((AdMatrixInfo.ActivityMiddlePageInfo) model, jsonObj);
    }

    // A null source leaves the model untouched, and a missing or non-boolean key gives false from
    // optBoolean.
    private static void parseFields(final AdMatrixInfo.ActivityMiddlePageInfo info, final JSONObject jsonObj) {
        if (jsonObj == null) {
            return;
        }
        info.showHeaderBar = jsonObj.optBoolean(StringDecoder.decode("", ""));
    }

    private static JSONObject buildJson(final AdMatrixInfo.ActivityMiddlePageInfo info, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Only true is written, so a false flag and an absent key read back the same way.
        if (info.showHeaderBar) {
            JsonUtils.putValue(json, StringDecoder.decode("", ""), info.showHeaderBar);
        }
        return json;
    }
}
