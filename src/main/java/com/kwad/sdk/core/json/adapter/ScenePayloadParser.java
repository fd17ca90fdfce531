/*
 * Maps the integer scene of a ScenePayload to and from one JSON key, skipping a null object on
 * read, creating one on write, and omitting a zero scene.
 */
package com.kwad.sdk.core.json.adapter;

public final class ScenePayloadParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parseScenePayload((com.kwad.components.core.webview.tachikoma.model.ScenePayload) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildScenePayloadJson((com.kwad.components.core.webview.tachikoma.model.ScenePayload) jsonModel, jsonObject);
    }

    private static void parseScenePayload(com.kwad.components.core.webview.tachikoma.model.ScenePayload scenePayload, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        // A missing or non-numeric value gives 0.
        scenePayload.scene = jSONObject.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static org.json.JSONObject buildScenePayloadJson(com.kwad.components.core.webview.tachikoma.model.ScenePayload scenePayload, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        int scene = scenePayload.scene;
        // A scene of 5 writes the key with 5. A scene of 0 writes nothing, and reading that back
        // yields 0 again.
        if (scene != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), scene);
        }
        return jSONObject;
    }
}
