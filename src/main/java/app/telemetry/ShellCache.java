package app.telemetry;

import java.util.concurrent.ConcurrentHashMap;

/** System properties read once through {@code getprop} and kept for the process. */
public final class ShellCache {
    private static final ConcurrentHashMap<String, String> CACHE = new ConcurrentHashMap<>();

    private ShellCache() {
    }

    /** The cached value, or null when the property was not read yet. */
    public static String get(String name) {
        return CACHE.get(name);
    }

    /** The property's value, read once. */
    public static String read(String name) {
        String value = CACHE.get(name);
        if (value == null) {
            value = RomDetector.readShellOutput(name);
            if (value == null) {
                value = "";
            }
            CACHE.put(name, value);
        }
        return value;
    }

}
