/*
 * Converts a DeeplinkItemInfo to and from a JSONObject. The object holds two integer lists,
 * sceneConf and areaConf, plus a url string. parseJson and toJson cast the JsonModel and delegate
 * to readFields or writeFields, which use matching keys from KeyLookup.StringDecoder.decode. The
 * lists are always written, while url is written only when it is non-empty.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.AdConversionInfo.DeeplinkItemInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class DeeplinkItemInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        // Each list is rebuilt as a new ArrayList, so repeated parses do not accumulate entries. A
        // missing array leaves the list empty. Each element is cast to Integer, which throws
        // ClassCastException for any other element type.
        deeplinkItemInfo.sceneConf = new ArrayList();
        JSONArray sceneConfObjectJson = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (sceneConfObjectJson != null) {
            for (int i = 0; i < sceneConfObjectJson.length(); i++) {
                Integer num = (Integer) sceneConfObjectJson.opt(i);
                deeplinkItemInfo.sceneConf.add(num);
            }
        }
        deeplinkItemInfo.areaConf = new ArrayList();
        JSONArray areaConfObjectJson = json.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (areaConfObjectJson != null) {
            for (int i = 0; i < areaConfObjectJson.length(); i++) {
                Integer num = (Integer) areaConfObjectJson.opt(i);
                deeplinkItemInfo.areaConf.add(num);
            }
        }
        deeplinkItemInfo.url = json.optString(KeyLookup.StringDecoder.decode("", ""));
        if (JSONObject.NULL.toString().equals(deeplinkItemInfo.url)) {
            deeplinkItemInfo.url = "";
        }
    }

    private static JSONObject writeFields(DeeplinkItemInfo deeplinkItemInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // Both lists go to JsonUtils.putValue on every call, including when they are empty.
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                deeplinkItemInfo.sceneConf);
        com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""),
                deeplinkItemInfo.areaConf);
        if (deeplinkItemInfo.url != null && !deeplinkItemInfo.url.equals("")) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), deeplinkItemInfo.url);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((DeeplinkItemInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((DeeplinkItemInfo) component, json);
    }
}
