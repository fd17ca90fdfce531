/*
 * Collects a hierarchical URI's query parameters into a JSON object, one string value per name; a
 * null or opaque URI yields an empty object.
 */
package com.bytedance.applog.alink.util;

import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

/** Reads a deep link's query parameters. */
public final class LinkUtils {
    private LinkUtils() {
    }

    public static JSONObject getParamFromLink(Uri uri) {
        JSONObject params = new JSONObject();
        // Android's Uri throws on getQueryParameterNames for an opaque URI such as mailto:, so
        // those return before the loop.
        if (uri == null || uri.isOpaque()) {
            return params;
        }
        for (String name : uri.getQueryParameterNames()) {
            try {
                params.put(name, uri.getQueryParameter(name));
            } catch (JSONException ignored) {
                // a null name is skipped
            }
        }
        return params;
    }
}
