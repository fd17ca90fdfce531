/*
 * Holds runtime configuration for telemetry. It opens three key-value stores from the init
 * settings and context, reads switches, lists and cached strings from them, and keeps
 * server-driven collection state in mutable fields. applyConfig turns a JSON object into level,
 * limit, startTime, state, intervalMs and enabled; updateMode later turns level off once limit
 * minutes have passed since startTime, and isBlocked reads level. The block list, the cached
 * config object and the cached key are read from the stores on first use and kept in volatile
 * fields, so later calls reuse that read. Many of the other getters only forward to InitConfig or
 * read a single stored value.
 */
package app.telemetry;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.bytedance.applog.store.kv.IKVStore;

import app.log.EventBus;
import app.log.Logger2;
import app.log.Tracker;

import f4.StringDecoder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.InitConfig;

public class ConfigManager {
    public final Context context;
    public final Set<String> enabledTags = new HashSet<>();
    /**
     * Collection level set by applyConfig; 0 means off. Any value below 0 or above 10000 is stored
     * as 0.
     */
    public int level = 0;
    /**
     * Length in minutes of the collection window that updateMode checks, always kept within 1..27
     * by applyConfig.
     */
    public int limit = 27;
    /**
     * Wall-clock millis when the current window began, or 0 when no window is running.
     */
    public long startTime = 0L;
    /**
     * 1 while a window is running, 0 otherwise; updateMode acts only on 1.
     */
    public int state = 0;
    /**
     * Millis derived from a seconds value in the config, 0 when the value is absent.
     */
    public long intervalMs = 0L;
    public boolean enabled = false;
    public int mode = 1;
    public final IKVStore primaryStore;
    public final InitConfig settings;
    public final IKVStore cacheStore;
    public final IKVStore fallbackStore;
    public volatile String cachedKey;
    public volatile JSONObject configCache;
    public final AppLogInstance config;
    /**
     * Null until extractBlocked first meets a page event; after that it holds the parsed block
     * list.
     */
    public volatile HashSet<String> blockedEvents;
    public volatile JSONObject extraConfig;
    public final EventFilter storeHelper;

    /**
     * primaryStore must be assigned before storeHelper is built, because EventFilter receives it.
     * The other two stores are named through SessionFilters.buildKey with this instance.
     */
    public ConfigManager(final AppLogInstance config, final Context context, final InitConfig settings) {
        new HashSet<>();
        this.config = config;
        this.context = context;
        this.settings = settings;
        this.primaryStore = KVStoreFactory.create(settings, context, settings.getSpName());
        this.cacheStore = KVStoreFactory.create(settings, context, SessionFilters.buildKey(config, StringDecoder.decode("", "")));
        this.fallbackStore = KVStoreFactory.create(settings, context, SessionFilters.buildKey(config, StringDecoder.decode("", "")));
        this.storeHelper = new EventFilter(this.primaryStore, this.config.logger);
    }

    // Removes page events whose uri is in the stored block list and returns them, or null if none matched
    public List<Event> extractBlocked(final List<Event> list) {
        // An explicit iterator is used so that matched events can be removed from the caller's
        // list while looping over it.
        final Iterator<Event> iterator = list.iterator();
        List<Event> blocked = null;
        while (iterator.hasNext()) {
            final Event event = iterator.next();
            if (event instanceof PageEvent) {
                final PageEvent pageEvent = (PageEvent)event;
                // The volatile field is copied to a local so the null check and the lookup both
                // use the same set.
                HashSet<String> blockedEvents = this.blockedEvents;
                if (blockedEvents == null) {
                    try {
                        // The stored value is parsed as a JSON array, and empty entries are
                        // skipped.
                        final JSONArray jsonArray = new JSONArray(this.primaryStore.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        final int length = jsonArray.length();
                        blockedEvents = new HashSet<>();
                        for (int i = 0; i < length; ++i) {
                            final String s = jsonArray.getString(i);
                            if (!TextUtils.isEmpty((CharSequence)s)) {
                                blockedEvents.add(s);
                            }
                        }
                    }
                    catch (Throwable t) {
                        this.config.logger.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
                        // A parse failure leaves an empty set. That set is cached below, so the
                        // store is not read again and nothing gets blocked.
                        blockedEvents = new HashSet<>();
                    }
                }
                this.blockedEvents = blockedEvents;
                // Example: if the stored array holds one uri and a page event carries that uri,
                // the event leaves the input list and moves to the returned list. Events that are
                // not page events are never touched.
                if (blockedEvents.contains(pageEvent.pageUri)) {
                    iterator.remove();
                    // The result list is created only on the first match, which is why the method
                    // returns null when nothing matched.
                    if (blocked == null) {
                        blocked = new ArrayList<>();
                    }
                    blocked.add(event);
                }
            }
        }
        return blocked;
    }

    public void applyConfig(@NonNull final JSONObject jsonObject) {
        int level;
        // Example trace: raw -5 becomes 0, raw 20000 becomes 0, and raw 300 stays 300.
        int level2 = level = jsonObject.optInt(StringDecoder.decode("", ""), 0);
        if (level < 0) {
            level = 0;
        }
        level2 = level;
        if (level > 10000) {
            level2 = 0;
        }
        this.level = level2;
        int limit;
        // The default limit depends on the level just set: 1 minute when the level is on, 27 when
        // it is off.
        if (this.level > 0) {
            limit = 1;
        }
        else {
            limit = 27;
        }
        int limit2 = jsonObject.optInt(StringDecoder.decode("", ""), limit);
        // Out-of-range limits fall back to the default rather than being clamped. With level 300
        // and limit 40, limit becomes 1.
        if (limit2 < 1) {
            limit2 = limit;
        }
        if (limit2 > 27) {
            limit2 = limit;
        }
        this.limit = limit2;
        // A window starts only if none is running, so a repeated config with level > 0 does not
        // restart the clock. A config with level 0 always clears the window.
        if (this.level > 0 && this.startTime == 0L) {
            this.startTime = System.currentTimeMillis();
            this.state = 1;
        }
        else if (this.level == 0) {
            this.startTime = 0L;
            this.state = 0;
        }
        // Example: 30 becomes 30000 ms.
        this.intervalMs = jsonObject.optLong(StringDecoder.decode("", ""), 0L) * 1000L;
        // True only when the value is exactly 1; an absent key yields 0 and so false.
        this.enabled = (jsonObject.optInt(StringDecoder.decode("", "")) == 1);
        // The resulting state is logged after all fields are assigned.
        final Logger2 logger = this.config.logger;
        final List<String> singletonList = Collections.singletonList(StringDecoder.decode("", ""));
        final StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode("", ""));
        sb.append(this.level);
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.limit);
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.startTime);
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.state);
        sb.append(StringDecoder.decode("", ""));
        sb.append(this.intervalMs);
        logger.info(singletonList, sb.toString());
    }

    // Falls back to the application's manifest meta-data when the settings provide no value
    public String resolveMetaValue() {
        String s = this.settings.getMetaValue();
        if (TextUtils.isEmpty((CharSequence)s)) {
            s = this.settings.getFallbackMetaValue();
        }
        // The manifest lookup runs only when both values from the settings are empty.
        if (TextUtils.isEmpty((CharSequence)s)) {
            try {
                // 128 is PackageManager.GET_META_DATA. If the app has no meta-data bundle, the
                // null dereference is caught below, and s keeps its empty value.
                s = this.context.getPackageManager().getApplicationInfo(this.context.getPackageName(), 128).metaData.getString(StringDecoder.decode("", ""));
            }
            catch (Throwable t) {
                this.config.logger.error(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), t, new Object[0]);
            }
        }
        return s;
    }

    public boolean isSwitchOn() {
        // Both flags must be on. The stored flag defaults to the settings flag, so an absent key
        // leaves the result equal to the settings flag.
        return this.settings.isSwitchEnabled() && this.primaryStore.getBoolean(StringDecoder.decode("", ""), this.settings.isSwitchEnabled());
    }

    public boolean isFeatureAllowed() {
        // The check is a substring test against one stored string, done by isInStoredList.
        return this.settings.isFeatureEnabled() && !this.isInStoredList(StringDecoder.decode("", ""));
    }

    public void reportConfigSnapshot() {
        // The snapshot is queued only when tracking is on and a particular stored long is
        // positive.
        if (!Tracker.isDisabled() && this.primaryStore.getLong(StringDecoder.decode("", ""), 0L) > 0L) {
            final ConfigManager _this = this;
            // The supplier builds the JSON object only when the tracker calls get.
            Tracker.trackLazy(StringDecoder.decode("", ""), new EventBus.DataSupplier() {
                @Override
                public Object get() {
                    final JSONObject jsonObject = new JSONObject();
                    final JSONObject jsonObject2 = new JSONObject();
                    try {
                        jsonObject.put(StringDecoder.decode("", ""), _this.config.appId);
                        long value = _this.primaryStore.getLong(StringDecoder.decode("", ""), 0L);
                        String s;
                        // Positive stored longs are written as the number plus a suffix. Zero or
                        // absent values are written as a fixed placeholder. The same pattern
                        // repeats for each long below.
                        if (value > 0L) {
                            final StringBuilder sb = new StringBuilder();
                            sb.append(value);
                            sb.append(StringDecoder.decode("", ""));
                            s = sb.toString();
                        }
                        else {
                            s = StringDecoder.decode("", "");
                        }
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)s);
                        value = _this.primaryStore.getLong(StringDecoder.decode("", ""), 0L);
                        String s2;
                        if (value > 0L) {
                            final StringBuilder sb2 = new StringBuilder();
                            sb2.append(value);
                            sb2.append(StringDecoder.decode("", ""));
                            s2 = sb2.toString();
                        }
                        else {
                            s2 = StringDecoder.decode("", "");
                        }
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)s2);
                        value = _this.primaryStore.getLong(StringDecoder.decode("", ""), 0L);
                        String s3;
                        if (value > 0L) {
                            final StringBuilder sb3 = new StringBuilder();
                            sb3.append(value);
                            sb3.append(StringDecoder.decode("", ""));
                            s3 = sb3.toString();
                        }
                        else {
                            s3 = StringDecoder.decode("", "");
                        }
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)s3);
                        jsonObject2.put(StringDecoder.decode("", ""), _this.primaryStore.getBoolean(StringDecoder.decode("", ""), false));
                        jsonObject2.put(StringDecoder.decode("", ""), _this.primaryStore.getBoolean(StringDecoder.decode("", ""), false));
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)_this.primaryStore.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        jsonObject2.put(StringDecoder.decode("", ""), _this.primaryStore.getBoolean(StringDecoder.decode("", ""), false));
                        value = _this.primaryStore.getLong(StringDecoder.decode("", ""), 0L);
                        String s4;
                        if (value > 0L) {
                            final StringBuilder sb4 = new StringBuilder();
                            sb4.append(value);
                            sb4.append(StringDecoder.decode("", ""));
                            s4 = sb4.toString();
                        }
                        else {
                            s4 = StringDecoder.decode("", "");
                        }
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)s4);
                        jsonObject2.put(StringDecoder.decode("", ""), _this.primaryStore.getBoolean(StringDecoder.decode("", ""), false));
                        // -1 marks an absent int. Any negative value is written as a placeholder
                        // instead of the number.
                        final int int1 = _this.primaryStore.getInt(StringDecoder.decode("", ""), -1);
                        final StringBuilder sb5 = new StringBuilder();
                        if (int1 >= 0) {
                            sb5.append(int1);
                        }
                        else {
                            sb5.append(StringDecoder.decode("", ""));
                        }
                        sb5.append(StringDecoder.decode("", ""));
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)sb5.toString());
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)_this.primaryStore.getString(StringDecoder.decode("", ""), StringDecoder.decode("", "")));
                        jsonObject2.put(StringDecoder.decode("", ""), (Object)_this.enabledTags);
                        jsonObject.put(StringDecoder.decode("", ""), (Object)jsonObject2);
                    }
                    catch (Throwable t) {}
                    return jsonObject;
                }
            });
        }
    }

    public JSONObject getCachedConfig() {
        JSONObject configCache;
        // The volatile field is read once. The stored JSON is parsed under the lock only while the
        // cache is still null.
        if ((configCache = this.configCache) == null) {
            synchronized (this) {
                try {
                    configCache = new JSONObject(this.cacheStore.getString(StringDecoder.decode("", ""), ""));
                }
                catch (Throwable t) {
                    configCache = null;
                }
                // An empty or unparsable stored string yields an empty object. That object is
                // cached, so the store is not read again.
                if (configCache == null) {
                    configCache = new JSONObject();
                }
                this.configCache = configCache;
            }
        }
        return configCache;
    }

    public boolean isValidCount(final int n) {
        final long n2 = n;
        // Both bounds are inclusive: 49 is false, 50 and 9999 are true.
        return n2 >= 50L && n2 <= 9999L;
    }

    public final boolean isValidInterval(final long n) {
        // Both bounds are inclusive: 9999 is false, 10000 and 300000 are true.
        return n >= 10000L && n <= 300000L;
    }

    public final boolean isInStoredList(final String s) {
        final String string = this.primaryStore.getString(StringDecoder.decode("", ""), "");
        // This is a plain substring test, so s matches any stored string that contains it. An
        // empty stored string always gives false.
        return !TextUtils.isEmpty((CharSequence)string) && string.contains(s);
    }

    public String getCachedKey() {
        String cachedKey;
        // An empty cached key counts as not loaded, so while the stored value is empty the store
        // is read on every call.
        if (TextUtils.isEmpty((CharSequence)(cachedKey = this.cachedKey))) {
            synchronized (this) {
                cachedKey = this.cacheStore.getString(StringDecoder.decode("", ""), "");
                this.cachedKey = cachedKey;
            }
        }
        return cachedKey;
    }

    public long getStoredInterval() {
        // Returns 30000 when the key is absent.
        return this.primaryStore.getLong(StringDecoder.decode("", ""), 30000L);
    }

    public String getPrefixedIdentifier() {
        final StringBuilder sb = StringBuilderFactory.create(StringDecoder.decode("", ""));
        sb.append(this.settings.getIdentifier());
        return sb.toString();
    }

    public String getCacheValue() {
        // Returns an empty string when the key is absent, while getNullableCacheValue below
        // returns null.
        return this.cacheStore.getString(StringDecoder.decode("", ""), "");
    }

    public String getNullableCacheValue() {
        return this.cacheStore.getString(StringDecoder.decode("", ""), (String)null);
    }

    // The process type is resolved lazily from the current process name
    public boolean isMainProcess() {
        // 0 means the process type is not yet known. A process name containing the decoded marker
        // gives 2; any other name gives 1.
        if (this.settings.getProcessType() == 0) {
            final String process = JsonUtils2.getProcessName();
            if (!TextUtils.isEmpty((CharSequence)process)) {
                this.settings.setProcessType(process.contains(StringDecoder.decode("", "")) ? 2 : 1);
            }
            else {
                // If the name cannot be read, the type stays 0. The lookup is then retried on the
                // next call, and this call returns false.
                this.settings.setProcessType(0);
            }
        }
        return this.settings.getProcessType() == 1;
    }

    public boolean isStoredSwitchOn() {
        // The stored flag defaults to the settings flag when the key is absent.
        return this.primaryStore.getBoolean(StringDecoder.decode("", ""), this.settings.isStoreSwitchDefault());
    }

    /** 1 when the server asked for events to be uploaded at once (real time). */
    public volatile int realtimeFlag;

    /** The key of the device id in the stores. */
    public String getDeviceIdKey() {
        return "device_id";
    }

    /** The client id {@link HeaderManager#updateHeader} saved through the device id provider. */
    public String getStoredClientId() {
        return this.config.accountCache.get(this.config, this.context, this).getSessionId();
    }

    public String getDefaultRegion() {
        return this.settings.getRegion();
    }

    /** Whether id changes are reported to the app's data listeners. */
    public boolean isSyncEnabled() {
        return this.settings.isAutoSync();
    }

    /** Whether device facts may be collected (collectors marked conditional run again while it is off). */
    public boolean isCollectEnabled() {
        // Gives the same result as isFeatureAllowed.
        return this.isFeatureAllowed();
    }

    public boolean shouldFilter() {
        // Returns the settings flag that allows device info.
        return this.settings.isDeviceInfoAllowed();
    }

    public String getAppKey() {
        return this.settings.getAppKey();
    }

    /** The A/B version string kept by {@link HeaderManager#setAbVersion}. */
    public String getStoredString() {
        return this.cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    /** The token kept by {@link HeaderManager#setToken}. */
    public String getStoredToken() {
        return this.cacheStore.getString(StringDecoder.decode("", ""), null);
    }

    /** The key of the stored server base URL. */
    public String getBaseUrl() {
        return "base_url";
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /** True while the server-driven collection level is on. */
    public boolean isBlocked() {
        return this.level > 0;
    }

    /** Moves the collection state on once its window ({@link #limit} minutes from {@link #startTime}) is over; true if it changed. */
    public boolean updateMode() {
        // Example: with limit 27 the window is 27 * 60000 = 1,620,000 ms. The reset happens only
        // once the elapsed time is strictly greater than that. The multiply is done in long
        // arithmetic.
        if (this.state == 1 && System.currentTimeMillis() - this.startTime > this.limit * 60000L) {
            this.state = 0;
            this.level = 0;
            this.startTime = 0L;
            return true;
        }
        return false;
    }

    /** Applies the remote settings just fetched. */
    public void scheduleReport() {
        // The volatile field is copied to a local so the null check and applyConfig see the same
        // object. Nothing happens while it is null.
        JSONObject extra = this.extraConfig;
        if (extra != null) {
            this.applyConfig(extra);
        }
    }

    public String getUserAgent() {
        // Returns the JVM http.agent property, which is null when it is not set.
        return System.getProperty("http.agent");
    }
}
