/*
 * Converts SdkConfigData.TemplateConfigMap, which holds two TemplateConfig entries,
 * couponOpenConfig and couponInfoConfig. Parsing passes each nested object to
 * TemplateConfig.parseJson. Writing passes each entry to JsonUtils.putModel, so the field rules of
 * TemplateConfig apply inside each entry.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.SdkConfigData;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigMapJsonConverter
implements JsonConverter {
    private static void parseFromJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        // Both entries are replaced with new objects on every parse of a non-null object, even
        // when a nested key is missing. In that case optJSONObject passes null to parseJson.
        templateConfigMap.couponOpenConfig = new TemplateConfig();
        templateConfigMap.couponOpenConfig.parseJson(jsonObject.optJSONObject(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", "")));
        templateConfigMap.couponInfoConfig = new TemplateConfig();
        templateConfigMap.couponInfoConfig.parseJson(jsonObject.optJSONObject(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", "")));
    }

    private static JSONObject toJson(SdkConfigData.TemplateConfigMap templateConfigMap, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Unlike the scalar converters, this method makes no null or empty check, so how a null
        // entry is written is left to putModel.
        JsonUtils.putModel(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateConfigMap.couponOpenConfig);
        JsonUtils.putModel(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateConfigMap.couponInfoConfig);
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((SdkConfigData.TemplateConfigMap)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((SdkConfigData.TemplateConfigMap)model, jsonObject);
    }
}
