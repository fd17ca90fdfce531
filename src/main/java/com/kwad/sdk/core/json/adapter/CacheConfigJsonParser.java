/*
 * Converts a CacheConfig to and from a JSONObject for the JsonConverter interface, with parseJson
 * and toJson casting the model and handing it to the private static parseFields and buildJson.
 * Scalars are read with the org.json opt methods and their defaults. The three lists are rebuilt
 * from JSON arrays, and each activity rule and reflect node parses itself through its own
 * parseJson. On output, numeric fields equal to zero are left out while the lists are always
 * written.
 */
package com.kwad.sdk.core.json.adapter;

import java.util.ArrayList;

import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.report.CacheConfig;
import com.kwad.sdk.report.reflect.ReflectNode;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CacheConfigJsonParser
        implements JsonConverter {
    /**
     * The cast throws ClassCastException if the model is not a CacheConfig.
     */
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((CacheConfig) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((CacheConfig) jsonModel, jsonObject);
    }

    private static void parseFields(final CacheConfig config, final JSONObject object) {
        // A null object leaves every field of config as it was.
        if (object == null) {
            return;
        }
        config.funcSwitch = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        // Fresh lists replace any earlier contents, so a missing array yields an empty list rather
        // than stale entries.
        config.urlList = new ArrayList<String>();
        JSONArray jsonArray =
                object.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                // Each element is cast to String, so an element that is not a string makes the
                // cast throw.
                config.urlList.add((String) jsonArray.opt(i));
            }
        }

        config.activityRules = new ArrayList<CacheConfig.ActivityRule>();
        jsonArray =
                object.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                final CacheConfig.ActivityRule activityRule = new CacheConfig.ActivityRule();
                // optJSONObject yields null for an element that is not an object, and that null is
                // passed on to the rule's parseJson.
                activityRule.parseJson(jsonArray.optJSONObject(i));
                config.activityRules.add(activityRule);
            }
        }
        config.byteCount = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        config.sampleRate = object.optDouble(KeyLookup.StringDecoder.decode("", ""));

        config.reflectNodes = new ArrayList<ReflectNode>();
        jsonArray =
                object.optJSONArray(KeyLookup.StringDecoder.decode("", ""));
        if (jsonArray != null) {
            for (int i = 0; i < jsonArray.length(); ++i) {
                final ReflectNode reflectNode = new ReflectNode();
                reflectNode.parseJson(jsonArray.optJSONObject(i));
                config.reflectNodes.add(reflectNode);
            }
        }
    }

    private static JSONObject buildJson(final CacheConfig config, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        // Zero is what optLong returns for a missing key, so skipping it here means a later parse
        // of this output gives back the same 0.
        if (config.funcSwitch != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.funcSwitch);
        }
        JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.urlList);
        JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.activityRules);
        if (config.byteCount != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.byteCount);
        }
        if (config.sampleRate != 0.0) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.sampleRate);
        }
        JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), config.reflectNodes);
        return object;
    }
}
