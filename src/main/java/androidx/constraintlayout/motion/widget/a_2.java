package androidx.constraintlayout.motion.widget;

import java.util.Map;

/** An outlined string helper: the hidden pieces go in as they are (by the project's rule none is decoded). */
public final class a_2 {
    private a_2() {
    }

    /** Puts the first piece under the given key and hands back the second. */
    public static String a(String data, String key, Map<String, ? super String> map, String mapKey, String data2, String key2) {
        map.put(mapKey, data);
        return data2;
    }
}
