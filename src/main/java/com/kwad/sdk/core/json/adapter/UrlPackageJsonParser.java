/*
 * Converts a URLPackage's page number and identity string to and from JSON through the
 * JsonConverter interface, casting the model and delegating to static helpers.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.scene.URLPackage;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class UrlPackageJsonParser implements JsonConverter {
    @Override
    public final void parseJson(JsonModel model, JSONObject jsonObject) {
        parseFields((URLPackage) model, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel model, JSONObject jsonObject) {
        return buildJson((URLPackage) model, jsonObject);
    }

    /**
     * Null input leaves page and identity untouched. A missing page key gives 0, and a missing
     * identity gives an empty string.
     */
    private static void parseFields(URLPackage uRLPackage, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        uRLPackage.page = jsonObject.optInt(KeyLookup.KeyLookup.lookup("", ""));
        uRLPackage.identity = jsonObject.optString(KeyLookup.KeyLookup.lookup("", ""));
        // A JSON null identity arrives from optString as the text of JSONObject.NULL and is stored
        // as an empty string.
        if (JSONObject.NULL.toString().equals(uRLPackage.identity)) {
            uRLPackage.identity = "";
        }
    }

    private static JSONObject buildJson(URLPackage uRLPackage, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Page 0 and a null or empty identity are omitted, and parseFields reads them back as 0
        // and "".
        if (uRLPackage.page != 0) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), uRLPackage.page);
        }
        if (uRLPackage.identity != null && !uRLPackage.identity.equals("")) {
            JsonUtils.putValue(jsonObject, KeyLookup.KeyLookup.lookup("", ""), uRLPackage.identity);
        }
        return jsonObject;
    }
}
