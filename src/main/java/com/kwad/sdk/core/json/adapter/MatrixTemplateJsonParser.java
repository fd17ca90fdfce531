/*
 * Converts an AdMatrixInfo.MatrixTemplate to and from a flat JSON object; it holds a template URL,
 * a version name, a numeric version code and MD5 text. Parsing assigns all four fields whenever
 * the input object is non-null, defaulting absent strings to empty and the version code to 0.
 * Serializing writes the same four fields but skips empty strings and a zero code. A template
 * whose fields are all default therefore adds no keys to the target.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

import strings.StringResolver;

public final class MatrixTemplateJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject json) {
        parseMatrixTemplate((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject json) {
        return toMatrixTemplateJson((AdMatrixInfo.MatrixTemplate) jsonModel, json);
    }

    private static void parseMatrixTemplate(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        if (json != null) {
            matrixTemplate.templateUrl = json.optString(StringResolver.resolve("", ""));
            // Each string field goes through the same guard, because optString reports a JSON null
            // as the text "null" rather than an empty string.
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateUrl)) {
                matrixTemplate.templateUrl = "";
            }
            matrixTemplate.templateVersion = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateVersion)) {
                matrixTemplate.templateVersion = "";
            }
            // optLong yields 0 for a missing or unconvertible version code, the same value that
            // serializing treats as absent.
            matrixTemplate.templateVersionCode = json.optLong(StringResolver.resolve("", ""));
            matrixTemplate.templateMd5 = json.optString(StringResolver.resolve("", ""));
            if (JSONObject.NULL.toString().equals(matrixTemplate.templateMd5)) {
                matrixTemplate.templateMd5 = "";
            }
        }
    }

    private static JSONObject toMatrixTemplateJson(AdMatrixInfo.MatrixTemplate matrixTemplate, JSONObject json) {
        // A null target is replaced by a new object; a supplied one is updated in place and
        // returned.
        if (json == null) {
            json = new JSONObject();
        }
        String templateUrl = matrixTemplate.templateUrl;
        // A null or empty URL is skipped, so it reads back as an empty string rather than staying
        // null.
        if (templateUrl != null && !templateUrl.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), matrixTemplate.templateUrl);
        }
        String templateVersion = matrixTemplate.templateVersion;
        if (templateVersion != null && !templateVersion.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), matrixTemplate.templateVersion);
        }
        long templateVersionCode = matrixTemplate.templateVersionCode;
        if (templateVersionCode != 0) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), templateVersionCode);
        }
        String templateMd5 = matrixTemplate.templateMd5;
        if (templateMd5 != null && !templateMd5.equals("")) {
            JsonUtils.putValue(json, StringResolver.resolve("", ""), matrixTemplate.templateMd5);
        }
        return json;
    }
}
