/*
 * Converts a TemplateConfig holding three strings, h5Url, h5Version and h5Checksum, to and from
 * JSON. TemplateConfigMapJsonConverter in this package builds TemplateConfig objects and hands
 * them nested objects through parseJson. This class does not check the checksum against the URL or
 * version; all three values are copied as text.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.TemplateConfig;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class TemplateConfigJsonConverter
implements JsonConverter {
    /**
     * Each field is reset from the object, so a key missing from the input clears a value that was
     * set before to "".
     */
    private static void parseFromJson(TemplateConfig templateConfig, JSONObject jsonObject) {
        if(jsonObject == null) {
            return;
        }
        templateConfig.h5Url = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        // The string "null" from a JSON null is turned into "", so all three fields use one empty
        // value.
        if(JSONObject.NULL.toString().equals(templateConfig.h5Url)) {
            templateConfig.h5Url = "";
        }
        templateConfig.h5Version = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(templateConfig.h5Version)) {
            templateConfig.h5Version = "";
        }
        templateConfig.h5Checksum = jsonObject.optString(com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""));
        if(JSONObject.NULL.toString().equals(templateConfig.h5Checksum)) {
            templateConfig.h5Checksum = "";
        }
    }

    private static JSONObject toJson(TemplateConfig templateConfig, JSONObject jsonObject) {
        if(jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Null and empty strings count as unset and write nothing, and parsing then yields "" for
        // them.
        if(templateConfig.h5Url != null) {
            if(!templateConfig.h5Url.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateConfig.h5Url);
            }
        }
        if(templateConfig.h5Version != null) {
            if(!templateConfig.h5Version.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateConfig.h5Version);
            }
        }
        if(templateConfig.h5Checksum != null) {
            if(!templateConfig.h5Checksum.equals("")) {
                JsonUtils.putValue(jsonObject, com.kwad.sdk.core.json.adapter.KeyLookup.resolve("", ""), templateConfig.h5Checksum);
            }
        }
        return jsonObject;
    }

    @Override
    public final void parseFromJson(JsonModel model, JSONObject jsonObject) {
        parseFromJson((TemplateConfig)model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return toJson((TemplateConfig)model, jsonObject);
    }
}
