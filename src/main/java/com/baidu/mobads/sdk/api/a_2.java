package com.baidu.mobads.sdk.api;

import java.util.Map;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    /** Puts the value under the given key and hands back the piece. */
    public static String a(Object value, Map<String, Object> map, String mapKey, String data, String key) {
        map.put(mapKey, value);
        return data;
    }
}
