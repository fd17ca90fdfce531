/*
 * Wraps an AdInfo.UnDownloadConf around a nested UnDownloadRegionConf, so parsing and serialising
 * step one level into a child JSON object under a looked-up key.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadConfJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadConf) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((AdInfo.UnDownloadConf) model, jsonObject);
    }

    private static void parseFields(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // Every non-null parse creates a new nested config, replacing any earlier one.
        // optJSONObject returns null if the key is missing or not an object, and what happens then
        // is up to the nested config's parseJson.
        unDownloadConf.unDownloadRegionConf = new AdInfo.UnDownloadRegionConf();
        unDownloadConf.unDownloadRegionConf.parseJson(jsonObject.optJSONObject(KeyLookup.KeyLookup.lookup("", "")));
    }

    private static JSONObject buildJson(AdInfo.UnDownloadConf unDownloadConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The nested config is passed to JsonUtils.putObject as is, with no default-value check
        // here.
        JsonUtils.putObject(jsonObject, KeyLookup.KeyLookup.lookup("", ""), unDownloadConf.unDownloadRegionConf);
        return jsonObject;
    }
}
