/*
 * Serialises StatusHandler.StatusPayload, which carries a single integer status under a key from
 * KeyLookup.decode. parseJson and toJson cast the generic model and delegate to the static
 * helpers. A status of 0 is never written, and reading an object without the key sets status back
 * to 0.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.reward.webview.StatusHandler;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import com.kwad.sdk.core.json.adapter.KeyLookup;

import org.json.JSONObject;

public final class RewardStatusConverter implements JsonConverter {
    @Override // com.kwad.sdk.core.JsonConverter
    public final void parseJson(JsonModel jsonModel, JSONObject jSONObject) {
        readFields((StatusHandler.StatusPayload) jsonModel, jSONObject);
    }

    @Override // com.kwad.sdk.core.JsonConverter
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jSONObject) {
        return writeFields((StatusHandler.StatusPayload) jsonModel, jSONObject);
    }

    /**
     * Null JSON leaves status unchanged, and any non-null object overwrites it.
     */
    private static void readFields(StatusHandler.StatusPayload statusPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        statusPayload.status = jSONObject.optInt(KeyLookup.decode("", ""));
    }

    private static JSONObject writeFields(StatusHandler.StatusPayload statusPayload, JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new JSONObject();
        }
        // Only non-zero statuses are written, so status 0 and an absent status look the same.
        // Negative values such as -1 are still written.
        if (statusPayload.status != 0) {
            JsonUtils.putValue(jSONObject, KeyLookup.decode("", ""), statusPayload.status);
        }
        return jSONObject;
    }
}
