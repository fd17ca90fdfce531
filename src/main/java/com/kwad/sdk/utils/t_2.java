package com.kwad.sdk.utils;

import org.json.JSONObject;

/** The adapters' writer helper under its short name: hands on to {@link JsonUtils}. */
public final class t_2 {
    private t_2() {
    }

    public static void putValue(JSONObject json, String key, long value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, int value) {
        JsonUtils.putValue(json, key, value);
    }

    public static void putValue(JSONObject json, String key, String value) {
        JsonUtils.putValue(json, key, value);
    }
}
