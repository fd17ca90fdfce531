/*
 * Helpers over the static AppLogInstance.INSTANCES list: three predicates on an instance's state,
 * lookup by app id, key building, and loops that visit each instance, test a predicate or hand
 * events to the matching ones. Each recipient gets its own clone of an event, so one instance
 * changing its copy leaves the others unaffected.
 */
package app.telemetry;

import android.text.TextUtils;

import java.util.Iterator;

import app.api.AppIdentity;
import app.sdk.SdkCore;
import app.strings.StringDecoder;
import app.util.StringBuilderHelper;

public final class SessionFilters {

    /**
     * Matches an instance whose isActive returns true.
     */
    public static Predicate activeFilter = new Predicate() {
        @Override
        public boolean test(AppLogInstance appConfig) {
            return appConfig.isActive();
        }
    };

    /**
     * True only when the instance has a config and that config is enabled; a missing config counts
     * as not running.
     */
    public static Predicate runningFilter = new Predicate() {
        @Override
        public boolean test(AppLogInstance appConfig) {
            return appConfig.appConfig != null && appConfig.appConfig.isEnabled();
        }
    };

    /**
     * Treats a null config the other way from runningFilter: an instance without a config passes,
     * and only a config reporting blocked excludes it.
     */
    public static Predicate idleFilter = new Predicate() {
        @Override
        public boolean test(AppLogInstance appConfig) {
            return !(appConfig.appConfig != null && appConfig.appConfig.isBlocked());
        }
    };

    /**
     * Returns the first instance whose appId equals the name, or null for an empty name or when
     * none matches.
     */
    public static AppLogInstance findByName(String appName) {
        if (TextUtils.isEmpty(appName)) {
            return null;
        }
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            if (appName.equals(appConfig.appId)) {
                return appConfig;
            }
        }
        return null;
    }

    public static String buildKey(AppIdentity data, String prefix) {
        // The current SDK identity, compared by reference, keeps the bare prefix; any other
        // identity gets the prefix, a fixed separator and its app id appended, so prefix "k" with
        // app id "x" becomes "k", the separator, then "x".
        if (SdkCore.getCurrent() == data) {
            return prefix;
        }
        return StringBuilderHelper.create(prefix).append(StringDecoder.decode("", "")).append(data.getAppId()).toString();
    }

    public interface Visitor {
        void visit(AppLogInstance appConfig);
    }

    public interface Predicate {
        boolean test(AppLogInstance appConfig);
    }

    public interface ValueFactory {
        Event create();
    }

    public static void forEachSession(Visitor visitor) {
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            visitor.visit(appConfig);
        }
    }

    public static void applyToMatching(ValueFactory factory, Predicate predicate) {
        Event proto = null;
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            if (predicate.test(appConfig)) {
                // The factory runs lazily, at most once, and only when some instance matches, so
                // no event is built when none does.
                if (proto == null) {
                    proto = factory.create();
                }
                appConfig.receiveEvent(proto.clone());
            }
        }
    }

    public static void applyCopyToMatching(Event prototype, Predicate predicate) {
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            if (predicate.test(appConfig)) {
                appConfig.receiveEvent(prototype.clone());
            }
        }
    }

    public static void setAllArgs(String[] args) {
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            // Each instance receives its own copy of the array, so a change made by one instance
            // reaches neither the others nor the caller.
            appConfig.updateStringList(args.clone());
        }
    }

    /**
     * Stops at the first match; returns false when the list is empty or nothing matches.
     */
    public static boolean anyMatches(Predicate predicate) {
        for (AppLogInstance appConfig : AppLogInstance.INSTANCES) {
            if (predicate.test(appConfig)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Same match as findByName reduced to a boolean: false for an empty name or when no instance
     * has that appId.
     */
    public static boolean containsName(String name) {
        boolean found;
        if (!TextUtils.isEmpty(name)) {
            Iterator iterator = AppLogInstance.INSTANCES.iterator();
            while (true) {
                if (iterator.hasNext()) {
                    if (name.equals(((AppLogInstance) iterator.next()).appId)) {
                        found = true;
                        break;
                    }
                } else {
                    found = false;
                    break;
                }
            }
            if (!found) {
                return false;
            }
            return true;
        }
        return false;
    }
}
