/*
 * Reads and writes preLandingPageShowType of a PreLandingPageTKInfo as one integer key. It uses
 * the shared cast-and-delegate JsonConverter pattern, with a null object ignored on read and
 * replaced on write.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdMatrixInfo;

import org.json.JSONObject;

public final class PreLandingPageTKInfoJsonParser implements JsonConverter {
    @Override
    public final void readFromJson(JsonModel jsonModel, JSONObject jsonObject) {
        readFromJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject writeToJson(JsonModel jsonModel, JSONObject jsonObject) {
        return writeToJson((AdMatrixInfo.PreLandingPageTKInfo) jsonModel, jsonObject);
    }

    private static void readFromJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        // The fallback is parsed from a string on every call. It applies only when the key is
        // absent or not numeric.
        preLandingPageTKInfo.preLandingPageShowType = jsonObject.optInt(f4.a_2.a("", ""), new Integer(f4.a_2.a("", "")).intValue());
    }

    private static JSONObject writeToJson(AdMatrixInfo.PreLandingPageTKInfo preLandingPageTKInfo, JSONObject jsonObject) {
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // The value is written even when it is 0. Omitting it would make the next read take the
        // fallback instead of 0.
        com.kwad.sdk.utils.JsonUtils.putValue(jsonObject, f4.a_2.a("", ""), preLandingPageTKInfo.preLandingPageShowType);
        return jsonObject;
    }
}
