/*
 * Stores the three integer types of an AdInfo.UnDownloadRegionConf (material jump, action bar,
 * describe bar) in JSON and reads them back, casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UnDownloadRegionConfJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((AdInfo.UnDownloadRegionConf) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((AdInfo.UnDownloadRegionConf) model, jsonObject);
    }

    /**
     * Null input leaves all three values as they were. A present object assigns each one, with 0
     * for missing or non-numeric keys.
     */
    private static void parseFields(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        unDownloadRegionConf.materialJumpType = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        unDownloadRegionConf.actionBarType = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        unDownloadRegionConf.describeBarType = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
    }

    private static JSONObject buildJson(AdInfo.UnDownloadRegionConf unDownloadRegionConf, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Each type is written only when non-zero, so 0 acts as the unset value. For example, a
        // conf with materialJumpType 2 and the other two at 0 writes a single key, and parsing
        // sets those two back to 0.
        if (unDownloadRegionConf.materialJumpType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), unDownloadRegionConf.materialJumpType);
        }
        if (unDownloadRegionConf.actionBarType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), unDownloadRegionConf.actionBarType);
        }
        if (unDownloadRegionConf.describeBarType != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), unDownloadRegionConf.describeBarType);
        }
        return jsonObject;
    }
}
