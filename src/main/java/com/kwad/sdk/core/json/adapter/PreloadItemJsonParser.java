/*
 * Converts a PreLoadItem, made of two long times and a string id, to and from a JSONObject. Zero
 * times and empty ids are left out of the output, matching the defaults parseFields gives back for
 * missing keys.
 */
package com.kwad.sdk.core.json.adapter;

import com.kwad.components.ad.splashscreen.SplashPreloadManager.PreLoadItem;
import com.kwad.sdk.core.JsonConverter;
import com.kwad.sdk.core.JsonModel;
import com.kwad.sdk.utils.JsonUtils;

import org.json.JSONObject;

public final class PreloadItemJsonParser
        implements JsonConverter {
    @Override
    public final void parseJson(JsonModel jsonModel, JSONObject jsonObject) {
        parseFields((PreLoadItem) jsonModel, jsonObject);
    }

    @Override
    public final JSONObject toJson(JsonModel jsonModel, JSONObject jsonObject) {
        return buildJson((PreLoadItem) jsonModel, jsonObject);
    }

    private static void parseFields(final PreLoadItem item, final JSONObject object) {
        if (object == null) {
            return;
        }
        item.cacheTime = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        item.expiredTime = object.optLong(KeyLookup.StringDecoder.decode("", ""));
        // optString returns "" for a missing key.
        item.preloadId = object.optString(KeyLookup.StringDecoder.decode("", ""));

        // A JSON null value comes back from optString as the text "null"; it is mapped to "" so
        // that it reads the same as an absent id. A stored literal string "null" is cleared in the
        // same way.
        if (JSONObject.NULL.toString()
                .equals
                        (item.preloadId)) {
            item.preloadId = "";
        }
    }

    private static JSONObject buildJson(final PreLoadItem item, JSONObject object) {
        if (object == null) {
            object = new JSONObject();
        }
        if (item.cacheTime != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), item.cacheTime);
        }
        if (item.expiredTime != 0L) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), item.expiredTime);
        }
        // Null and empty ids are both skipped.
        if (item.preloadId != null && !item.preloadId.equals("")) {
            JsonUtils.putValue(object, KeyLookup.StringDecoder.decode("", ""), item.preloadId);
        }
        return object;
    }
}
