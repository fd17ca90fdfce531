/*
 * Converts a CutRuleInfo to and from a JSONObject through three int fields: picHeight,
 * viewTopMargin and safeAreaHeight. Reading uses optInt, which gives 0 for absent keys. Writing
 * skips zeros, so the two directions agree on 0 as the default.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.core.response.model.AdInfo.CutRuleInfo;

import org.json.JSONObject;

public final class CutRuleInfoParser implements com.kwad.sdk.core.JsonConverter {
    
    
    private static void readFields(CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            return;
        }
        cutRuleInfo.picHeight = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        cutRuleInfo.viewTopMargin = json.optInt(KeyLookup.StringDecoder.decode("", ""));
        cutRuleInfo.safeAreaHeight = json.optInt(KeyLookup.StringDecoder.decode("", ""));
    }

    private static JSONObject writeFields(CutRuleInfo cutRuleInfo, JSONObject json) {
        if (json == null) {
            json = new JSONObject();
        }
        // A picHeight of 0 adds no key, and reading that object gives picHeight 0 again. The same
        // rule applies to the other two fields.
        if (cutRuleInfo.picHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cutRuleInfo.picHeight);
        }
        if (cutRuleInfo.viewTopMargin != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cutRuleInfo.viewTopMargin);
        }
        if (cutRuleInfo.safeAreaHeight != 0) {
            com.kwad.sdk.utils.JsonUtils.putValue(json, KeyLookup.StringDecoder.decode("", ""), cutRuleInfo.safeAreaHeight);
        }
        return json;
    }

    @Override
        public final void parseJson(JsonModel component, JSONObject json) {
        readFields((CutRuleInfo) component, json);
    }

    @Override
        public final JSONObject toJson(JsonModel component, JSONObject json) {
        return writeFields((CutRuleInfo) component, json);
    }
}
