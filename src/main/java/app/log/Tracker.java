/*
 * Keeps diagnostics values in a static map keyed by name, with the newest value under each name
 * winning. Every reporting method ends in track, which stores nothing while the tracker is
 * disabled, and the supplier variants do not even call their supplier then.
 */
package app.log;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The SDK's internal diagnostics tracker: keeps the latest value reported under each name. It is off unless
 * {@link #setEnabled} turns it on, so suppliers are not evaluated in normal runs.
 */
public final class Tracker {
    /**
     * Volatile so that turning the tracker on or off on one thread is seen by reporters on other
     * threads.
     */
    private static volatile boolean enabled;
    /**
     * A concurrent map allows reports from several threads; it rejects null keys and values, which
     * is why track filters them out.
     */
    private static final Map<String, Object> VALUES = new ConcurrentHashMap<>();

    private Tracker() {
    }

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    /**
     * Both this and isMuted simply report the negated flag.
     */
    public static boolean isDisabled() {
        return !enabled;
    }

    public static boolean isMuted() {
        return !enabled;
    }

    public static Object get(String name) {
        return VALUES.get(name);
    }

    public static void track(String name, Object value) {
        // A null name or value is ignored, and a later value replaces an earlier one under the
        // same name.
        if (enabled && name != null && value != null) {
            VALUES.put(name, value);
        }
    }

    public static void trackLazy(String name, EventBus.DataSupplier supplier) {
        // A supplier that returns null stores nothing.
        if (enabled && supplier != null) {
            track(name, supplier.get());
        }
    }

    /**
     * These three names all do the same work as trackLazy.
     */
    public static void report(String name, EventBus.DataSupplier supplier) {
        trackLazy(name, supplier);
    }

    public static void register(String name, EventBus.DataSupplier supplier) {
        trackLazy(name, supplier);
    }

    public static void addStats(String name, EventBus.DataSupplier supplier) {
        trackLazy(name, supplier);
    }

    public static void reportValue(String name, Object value) {
        track(name, value);
    }

    public static void reportEvent(String name, Object event) {
        track(name, event);
    }

    public static void trackObject(String name, Object value) {
        track(name, value);
    }
}
