/*
 * Converts a SceneInfo, which holds a scene id and a list of AppPackage entries, to and from JSON.
 * Reading builds each AppPackage by calling its parseJson on the matching array element. Writing
 * adds the id only when it is non-empty and passes the whole package list to JsonUtils.putValue.
 */
package com.kwad.sdk.core.json.adapter;

public final class SceneInfoParser implements com.kwad.sdk.core.JsonConverter {
    @Override
    public final void fromJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        parseSceneInfo((com.kwad.sdk.scene.model.SceneInfo) jsonModel, jsonObject);
    }

    @Override
    public final org.json.JSONObject toJson(com.kwad.sdk.core.JsonModel jsonModel, org.json.JSONObject jsonObject) {
        return buildSceneInfoJson((com.kwad.sdk.scene.model.SceneInfo) jsonModel, jsonObject);
    }

    /**
     * A null object leaves sceneInfo untouched, including any package list from an earlier parse.
     */
    private static void parseSceneInfo(com.kwad.sdk.scene.model.SceneInfo sceneInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            return;
        }
        sceneInfo.sceneId = jSONObject.optString(KeyLookup.StringDecoder.decode("", ""));
        // optString yields the text "null" for a JSON null; store it as empty
        if (org.json.JSONObject.NULL.toString().equals(sceneInfo.sceneId)) {
            sceneInfo.sceneId = "";
        }
        // A fresh list on each parse means reparsing replaces the packages instead of adding to
        // them. A missing array leaves the list empty, not null.
        sceneInfo.appPackages = new java.util.ArrayList();
        org.json.JSONArray optJSONArray = jSONObject.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (optJSONArray != null) {
            for (int i = 0; i < optJSONArray.length(); i++) {
                com.kwad.sdk.scene.model.AppPackage appPackage = new com.kwad.sdk.scene.model.AppPackage();
                // An element that is not an object gives null from optJSONObject, but a package is
                // still added, so the list length always equals the array length.
                appPackage.parseJson(optJSONArray.optJSONObject(i));
                sceneInfo.appPackages.add(appPackage);
            }
        }
    }

    private static org.json.JSONObject buildSceneInfoJson(com.kwad.sdk.scene.model.SceneInfo sceneInfo, org.json.JSONObject jSONObject) {
        if (jSONObject == null) {
            jSONObject = new org.json.JSONObject();
        }
        String sceneId = sceneInfo.sceneId;
        if (sceneId != null && !sceneId.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sceneInfo.sceneId);
        }
        // The package list is written with no null or empty check, unlike sceneId above.
        com.kwad.sdk.utils.JsonUtils.putValue(jSONObject, KeyLookup.StringDecoder.decode("", ""), sceneInfo.appPackages);
        return jSONObject;
    }
}
