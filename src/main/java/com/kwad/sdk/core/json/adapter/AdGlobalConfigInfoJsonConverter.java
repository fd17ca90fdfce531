/*
 * Converts AdGlobalConfigInfo models to and from JSON. parseJson casts the model and fills its
 * page type and two nested config models from a JSONObject, and toJson writes the same three keys
 * into the given or a new object. The nested models read and write their own contents through
 * their parseJson and JsonUtils.putModel, so this class handles only the top-level keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.response.model.AdGlobalConfigInfo;
import com.kwad.sdk.core.response.model.AdVideoPreCacheConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class AdGlobalConfigInfoJsonConverter implements com.kwad.sdk.core.JsonConverter {

    /**
     * Both overrides cast the model to AdGlobalConfigInfo, so passing any other JsonModel throws
     * ClassCastException.
     */
    @Override
    public final void parseJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        applyJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(
            com.kwad.sdk.core.JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((AdGlobalConfigInfo) jsonModel, jsonObject);
    }

    private static void applyJson(AdGlobalConfigInfo target, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // optInt gives 0 when the key is absent or not numeric, which is the same zero that
        // buildJson leaves out.
        target.neoPageType = (jSONObject.optInt(keyholder.StringDecoder.decode("", "")));
        // New nested objects replace any earlier ones even when their key is missing, so both
        // fields are set after a parse of a non-null object.
        target.neoScanAggregationSceneInfo = new AdGlobalConfigInfo.NeoScanAggregationSceneInfo();
        target.neoScanAggregationSceneInfo.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
        target.adVideoPreCacheConfig = new AdVideoPreCacheConfig();
        target.adVideoPreCacheConfig.parseJson(jSONObject.optJSONObject(keyholder.StringDecoder.decode("", "")));
    }

    private static JSONObject buildJson(AdGlobalConfigInfo jsonObject, JSONObject toPut) {
        if (toPut == null) {
            toPut = new JSONObject();
        }
        // Zero is skipped, so a model parsed from JSON without this key also serializes without
        // it.
        if (jsonObject.neoPageType != 0) {
            JsonUtils.putValue(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.neoPageType);
        }
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.neoScanAggregationSceneInfo);
        JsonUtils.putModel(toPut, keyholder.StringDecoder.decode("", ""), jsonObject.adVideoPreCacheConfig);
        return toPut;
   }

}
