/*
 * Keeps the request header as a JSON object that collectors fill and that setters replace with
 * edited copies, and mirrors many of its ids into key-value stores. The constructor seeds preset
 * ids on first run; runProcessors runs the collectors against a copy of the header and sets loaded
 * once every non-optional collector has finished and the required keys are non-empty. Until then,
 * several getters read from the stores instead of the header. updateHeader applies a registration
 * response and reports to callbackQueue. Id lists are kept as delimited strings and turned into
 * sets by splitIds for syncIds, resetIds and appendDeviceId, which report through syncIdSets.
 */
package app.telemetry;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.log.EventBus;
import app.log.Logger2;
import app.log.Tracker;

import com.bytedance.applog.store.kv.IKVStore;

import app.api.InitConfig;
import strings.StringDecoder;
import text.BuilderAppender;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared state is the volatile header reference plus the stores reached through sessionState;
 * methods that edit id lists are synchronized on this instance, as is the header swap in
 * runProcessors.
 */
public class HeaderManager {
    public final ConfigManager sessionState;
    /**
     * Set in the constructor to sessionState.primaryStore, so writes here and through
     * sessionState.primaryStore reach the same store.
     */
    public final IKVStore kvStore;
    public final Context context;
    /**
     * Obtained from config.accountCache in the constructor; supplies the session id, the local id
     * store and the logger used by saveKey.
     */
    public final DeviceIdProvider dispatcher;
    public final AppLogInstance config;
    /**
     * A LinkedHashSet, so runProcessors visits collectors in the order they were added.
     */
    public final Set<BaseCollector> processors;
    /**
     * Set by updateHeader when the response's integer field is greater than zero.
     */
    public boolean newUser;
    /**
     * Raised by runProcessors when every non-optional failure in a run was a SecurityException;
     * once it exceeds 10, a collector that throws SecurityException is marked done so loading can
     * finish.
     */
    public int retryCount;
    @Deprecated
    public boolean disabled;
    @NonNull
    public volatile JSONObject header;
    /**
     * Set at the end of runProcessors; while false, getDeviceId, getClientId, getStoredDeviceId,
     * getCustomHeader and the version getters read from stores or the package instead of the
     * header.
     */
    public volatile boolean loaded;
    /**
     * Keys that were set to null before the header loaded; runProcessors strips them from the
     * collected copy so collectors cannot bring them back.
     */
    public Set<String> removedKeys;
    /**
     * Three keys that runProcessors requires to be non-empty before it reports the header as
     * loaded.
     */
    public static final String[] requiredKeys = new String[]{StringDecoder.decode("", ""),
            StringDecoder.decode("", ""), StringDecoder.decode("", "")};

    /**
     * The order matters: kvStore and dispatcher must be set before the first-run block, because
     * saveDeviceId and saveInstallId go through putHeaderValue and the stores.
     */
    public HeaderManager(final AppLogInstance config, final Context context, final ConfigManager sessionState) {
        this.processors = new LinkedHashSet<>(32);
        this.retryCount = 0;
        this.removedKeys = new HashSet<String>(4);
        this.disabled = false;
        this.config = config;
        this.context = context;
        this.sessionState = sessionState;
        this.kvStore = sessionState.primaryStore;
        this.header = new JSONObject();
        this.dispatcher = config.accountCache.get(config, context, sessionState);
        this.disabled = this.kvStore.getBoolean(StringDecoder.decode("", ""), false);
        // Defaults to true when the flag is absent, so a fresh install counts as a first run.
        final boolean first_run = sessionState.primaryStore.getBoolean(StringDecoder.decode("", ""), true);
        final String presetDeviceId = sessionState.settings.getPresetDeviceId();
        final String presetInstallId = sessionState.settings.getPresetInstallId();
        // Preset ids are applied only on the first run, so a device id saved later is not
        // overwritten by the preset on each start.
        if (JsonUtils2.isNotEmpty(presetDeviceId) && first_run) {
            this.saveDeviceId(presetDeviceId);
        }
        if (JsonUtils2.isNotEmpty(presetInstallId) && first_run) {
            this.saveInstallId(presetInstallId);
        }
        // Cleared after the presets are saved; later constructions skip both preset blocks.
        if (first_run) {
            sessionState.primaryStore.putBoolean(StringDecoder.decode("", ""), false);
        }
    }

    @Deprecated
    public boolean isEnabled() {
        return !this.disabled;
    }

    public boolean isNewUser() {
        return this.newUser;
    }

    @Nullable
    public <T> T getCached(final String key, final T fallback, final Class<T> clazz) {
        return this.config.requester.getValue(this.header, key, fallback, clazz);
    }

    /**
     * Returns 0 when the header is incomplete, 1 when the stored int equals the header int and 2
     * otherwise. The defaults differ (0 from the store, -1 from the header), so a header without
     * that key never matches: stored 0 against -1 gives 2.
     */
    public int checkIdStatus() {
        if (isHeaderComplete(this.header)) {
            return this.kvStore.getInt(StringDecoder.decode("", ""), 0)
                    == this.header.optInt(StringDecoder.decode("", ""), -1) ? 1 : 2;
        }
        return 0;
    }

    public String getUserUniqueId() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    public String getChannel() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    /**
     * Before loading, reads primaryStore under sessionState.getDeviceIdKey(), the same key
     * saveStoredId writes.
     */
    public String getDeviceId() {
        final String optString;
        if (this.loaded) {
            optString = this.header.optString(StringDecoder.decode("", ""), "");
        }
        else if (this.sessionState != null) {
            optString = this.sessionState.primaryStore.getString(this.sessionState.getDeviceIdKey(), "");
        }
        else {
            optString = "";
        }
        return optString;
    }

    public String getUdid() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    /**
     * Before loading, the value comes from sessionState.getStoredClientId() instead of the header.
     */
    public String getClientId() {
        final String optString;
        if (this.loaded) {
            optString = this.header.optString(StringDecoder.decode("", ""), "");
        }
        else if (this.sessionState != null) {
            optString = this.sessionState.getStoredClientId();
        }
        else {
            optString = "";
        }
        return optString;
    }

    public String getInstallId() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    public String getRegion() {
        // Falls back to the session's default region only when the header has no value for the
        // key.
        return this.header.optString(StringDecoder.decode("", ""), this.sessionState.getDefaultRegion());
    }

    @SuppressLint("ApplySharedPref")
    public void saveKey(final String key) {
        final DeviceIdProvider provider = this.dispatcher;
        // The declared type is already DeviceIdProvider, so this test fails only when dispatcher
        // is null.
        if (provider instanceof DeviceIdProvider) {
            final Logger2 logger = provider.tracker.logger;
            final List<String> tags = provider.logTags;
            final StringBuilder builder = new StringBuilder();
            BuilderAppender.append("", "", builder, key,
                    "", "");
            logger.debugWithTags(tags, builder.append(DeviceIdProvider.cachedDeviceId).toString());
            if (!TextUtils.isEmpty(key)) {
                // Cleared for any non-empty key, before the once-per-key check, so it is cleared
                // even when the cleanup itself is skipped.
                DeviceIdProvider.cachedDeviceId = null;
                // The flag key is a prefix joined to the given key, so each key gets its own
                // done-flag in the store.
                final String flagKey = StringBuilderFactory.concat(StringDecoder.decode("", ""), key);
                final InitConfig settings = provider.config.settings;
                // The store is built from the settings' store name, not taken from sessionState,
                // so the flag and the two removals go to that store.
                final IKVStore store = KVStoreFactory.create(settings, provider.context, settings.getStoreName());
                // the cleanup runs only once per key
                if (!store.getBoolean(flagKey, false)) {
                    store.putBoolean(flagKey, true);
                    if (store.contains(StringDecoder.decode("", ""))) {
                        store.remove(StringDecoder.decode("", ""));
                    }
                    if (store.contains(StringDecoder.decode("", ""))) {
                        store.remove(StringDecoder.decode("", ""));
                    }
                    provider.localStore.removeKey(StringDecoder.decode("", ""));
                    provider.tracker.logger.debugWithTags(provider.logTags,
                            StringDecoder.decode("", ""),
                            key);
                }
                else {
                    provider.tracker.logger.debugWithTags(provider.logTags, StringDecoder.decode("", ""), key);
                }
            }
        }
        this.sessionState.primaryStore.remove(StringDecoder.decode("", ""));
    }

    /**
     * A null or empty value leaves the key absent instead of storing an empty string.
     */
    public static void putIfNotEmpty(final JSONObject jsonObject, final String key, final String value) throws JSONException {
        if (!TextUtils.isEmpty(value)) {
            jsonObject.put(key, value);
        }
    }

    public String getAppKey() {
        return this.sessionState.settings.getAppKey();
    }

    public int getAppVersionCode() {
        // -1 means missing; the value is read up to four times in total. Example: not loaded and
        // FileSizeUtils.getVersionCode returns -1 each time, so after the first read and three
        // retries the method returns -1.
        int versionCode;
        if (this.loaded) {
            versionCode = this.header.optInt(StringDecoder.decode("", ""), -1);
        }
        else {
            versionCode = FileSizeUtils.getVersionCode(this.context);
        }
        for (int attempt = 0; attempt < 3 && versionCode == -1; ++attempt) {
            // loaded is checked again on each attempt, so a retry can switch from the package
            // lookup to the header if loading finishes in between.
            if (this.loaded) {
                versionCode = this.header.optInt(StringDecoder.decode("", ""), -1);
            }
            else {
                versionCode = FileSizeUtils.getVersionCode(this.context);
            }
        }
        return versionCode;
    }

    public String getAppVersionName() {
        // optString without a default yields an empty string for a missing key, and the loop
        // treats empty as missing, just as -1 is treated in getAppVersionCode.
        String versionName;
        if (this.loaded) {
            versionName = this.header.optString(StringDecoder.decode("", ""));
        }
        else {
            versionName = FileSizeUtils.getVersionName(this.context);
        }
        for (int attempt = 0; attempt < 3 && TextUtils.isEmpty(versionName); ++attempt) {
            if (this.loaded) {
                versionName = this.header.optString(StringDecoder.decode("", ""));
            }
            else {
                versionName = FileSizeUtils.getVersionName(this.context);
            }
        }
        return versionName;
    }

    public String getStoredDeviceId() {
        // Unlike getDeviceId, the value read before loading comes from cacheStore under a fixed
        // key, not from primaryStore.
        if (this.loaded) {
            return this.header.optString(StringDecoder.decode("", ""), "");
        }
        if (this.sessionState != null) {
            return this.sessionState.cacheStore.getString(StringDecoder.decode("", ""), "");
        }
        return "";
    }

    public final JSONObject getCustomHeader() {
        // Yields null when the value is missing or not an object. Before loading, a missing stored
        // string or a stored empty string makes the JSONObject constructor throw, which the catch
        // turns into null.
        JSONObject jsonObject = null;
        if (this.loaded) {
            jsonObject = this.header.optJSONObject(StringDecoder.decode("", ""));
        }
        else if (this.sessionState != null) {
            try {
                jsonObject = new JSONObject(this.sessionState.cacheStore.getString(StringDecoder.decode("", ""),
                        null));
            }
            catch (Exception ex) {}
        }
        return jsonObject;
    }

    @Nullable
    public JSONObject getHeaderIfLoaded() {
        return this.loaded ? this.header : null;
    }

    public final void setHeaderObject(final JSONObject newHeader) {
        // The reference is swapped before the event is queued, so a reader right after this call
        // already sees newHeader.
        this.header = newHeader;
        if (!Tracker.isDisabled()) {
            // The supplier copies newHeader only when it is called, and adds appId to that copy,
            // so newHeader itself gets no extra key.
            Tracker.trackLazy(StringDecoder.decode("", ""), new EventBus.DataSupplier() {
                @Override
                public Object get() {
                    final JSONObject json = new JSONObject();
                    JsonUtils2.mergeJson(newHeader, json);
                    try {
                        json.put(StringDecoder.decode("", ""), HeaderManager.this.config.appId);
                    }
                    catch (Throwable t) {}
                    return json;
                }
            });
        }
    }

    public boolean isHeaderValid() {
        return isHeaderComplete(this.header);
    }

    public static boolean isHeaderComplete(final JSONObject jsonObject) {
        // A null object is never complete. Otherwise the first or third value and the second value
        // must all pass JsonUtils2.isNonZeroValue. Example: first empty, third and second non-zero
        // gives true; second empty gives false whatever the others are.
        boolean complete = false;
        if (jsonObject != null) {
            final String optString = jsonObject.optString(StringDecoder.decode("", ""), "");
            final String optString2 = jsonObject.optString(StringDecoder.decode("", ""), "");
            final String optString3 = jsonObject.optString(StringDecoder.decode("", ""), "");
            if ((JsonUtils2.isNonZeroValue(optString) || JsonUtils2.isNonZeroValue(optString3)) && JsonUtils2.isNonZeroValue(optString2)) {
                complete = true;
            }
        }
        return complete;
    }

    public final void saveCustomHeader(final JSONObject json) {
        // The store is written only when putHeaderValue reports a change. A null json is stored as
        // an empty string, which getCustomHeader later reads back as null.
        if (this.putHeaderValue(StringDecoder.decode("", ""), json)) {
            this.sessionState.cacheStore.putString(StringDecoder.decode("", ""),
                    json != null ? json.toString() : "");
        }
    }

    public final String joinIds(final Set<String> set) {
        // Puts the delimiter between items with none at the end; an empty set gives an empty
        // string. The order follows the set's iteration order, which is unordered for the HashSets
        // used here.
        final StringBuilder sb = new StringBuilder();
        final Iterator<String> iterator = set.iterator();
        while (iterator.hasNext()) {
            sb.append(iterator.next());
            if (iterator.hasNext()) {
                sb.append(StringDecoder.decode("", ""));
            }
        }
        return sb.toString();
    }

    public final Set<String> splitIds(final String text) {
        // Null or empty text gives an empty set. String.split treats the delimiter as a regular
        // expression; empty pieces are dropped and duplicates collapse.
        final HashSet<String> set = new HashSet<String>();
        if (!TextUtils.isEmpty(text)) {
            final String[] split = text.split(StringDecoder.decode("", ""));
            if (split != null && split.length > 0) {
                for (final String part : split) {
                    if (!TextUtils.isEmpty(part)) {
                        set.add(part);
                    }
                }
            }
        }
        return set;
    }

    /**
     * Keeps only those header ids that appear as a field value in one of the config's entries or
     * in the cached external ids. Example: header ids a, b, c with a config listing a and external
     * ids c leaves a and c.
     */
    public final synchronized void syncIds(final JSONObject jsonObject) {
        if (jsonObject == null) {
            // A null config is only logged; the method goes on, so the valid set holds just the
            // external ids and every other header id is pruned.
            this.config.logger.warn(StringDecoder.decode("", ""));
        }
        final String optString = this.header.optString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(optString)) {
            final Set<String> splitIds = this.splitIds(optString);
            final HashSet<String> validIds = new HashSet<String>();
            if (jsonObject != null) {
                final Iterator<String> keys = jsonObject.keys();
                while (keys.hasNext()) {
                    final Object next = keys.next();
                    if (next instanceof String) {
                        final String name = (String) next;
                        if (!TextUtils.isEmpty(name)) {
                            try {
                                // getJSONObject throws for an entry that is not an object; that
                                // entry is logged and skipped while the loop continues.
                                validIds.add(jsonObject.getJSONObject(name).optString(StringDecoder.decode("", "")));
                            }
                            catch (JSONException ex) {
                                this.config.logger.errorWithTags(Collections.singletonList(StringDecoder.decode("",
                                        "")), StringDecoder.decode("", ""), ex);
                            }
                        }
                    }
                }
            }
            final String externalIds = this.sessionState.getCachedKey();
            validIds.addAll(this.splitIds(externalIds));
            splitIds.retainAll(validIds);
            final String joinIds = this.joinIds(splitIds);
            // Always saved, but putHeaderValue leaves the header alone when the joined string is
            // equal to the current one.
            this.saveIds(joinIds);
            // Listeners hear only when pruning changed the string, so a call that removes nothing
            // sends no report.
            if (!TextUtils.equals(optString, joinIds)) {
                this.syncIdSets(joinIds, externalIds);
            }
        }
    }

    /**
     * Adds id to the header's delimited list unless it is already there, in which case the method
     * logs and returns without saving or notifying. With an empty list, id is saved on its own.
     */
    public final synchronized void appendDeviceId(String id) {
        final String optString = this.header.optString(StringDecoder.decode("", ""));
        if (!TextUtils.isEmpty(optString)) {
            for (final String part : optString.split(StringDecoder.decode("", ""))) {
                if (!TextUtils.isEmpty(part) && part.equals(id)) {
                    this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                            StringBuilderFactory.concat(StringDecoder.decode("", ""), optString));
                    return;
                }
            }
            // The new id goes at the end, after the existing string and one delimiter, so the
            // order of earlier ids is kept.
            id = optString + StringDecoder.decode("", "") + id;
        }
        this.saveIds(id);
        this.syncIdSets(id, this.sessionState.getCachedKey());
    }

    public void saveIds(final String ids) {
        if (this.putHeaderValue(StringDecoder.decode("", ""), ids)) {
            this.sessionState.cacheStore.putString(StringDecoder.decode("", ""), ids);
        }
    }

    public void setIdConfig(final JSONObject idConfig) {
        // Stores the config as text (null becomes an empty string), clears manager.configCache,
        // then prunes the header ids against the new config through syncIds.
        final ConfigManager manager = this.sessionState;
        manager.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                StringDecoder.decode("", ""), idConfig);
        final String value = idConfig == null ? "" : idConfig.toString();
        manager.cacheStore.putString(StringDecoder.decode("", ""), value);
        manager.configCache = null;
        if (!Tracker.isDisabled()) {
            Tracker.trackLazy(StringDecoder.decode("", ""), new ConfigSupplier(manager, idConfig));
        }
        this.syncIds(idConfig);
    }

    /**
     * Replaces the old external ids inside the header's id list with the new ones. Example: header
     * ids a, b, x with old external x and new external y become a, b, y.
     */
    public synchronized void resetIds(final String externalIds) {
        // The old external set is read before the new value is stored; the replacement step
        // depends on it.
        final Set<String> oldExternalIds = this.splitIds(this.sessionState.getCachedKey());
        final String previousExternalIds = this.sessionState.getCachedKey();
        final Set<String> splitIds = this.splitIds(this.header.optString(StringDecoder.decode("", "")));
        splitIds.removeAll(oldExternalIds);
        splitIds.addAll(this.splitIds(externalIds));
        final ConfigManager manager = this.sessionState;
        manager.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                StringDecoder.decode("", ""), externalIds);
        manager.cacheStore.putString(StringDecoder.decode("", ""), externalIds);
        // Nulled right after the store write, and getCachedKey is read again only after that for
        // the comparison below.
        manager.cachedKey = null;
        this.saveIds(this.joinIds(splitIds));
        if (!JsonUtils2.isEqualOrEmpty(previousExternalIds, this.sessionState.getCachedKey())) {
            // Sends the value from getStoredDeviceId as the id list, and only when the external
            // ids actually changed according to JsonUtils2.isEqualOrEmpty.
            this.syncIdSets(this.getStoredDeviceId(), this.sessionState.getCachedKey());
        }
    }

    public final void syncIdSets(final String ids, final String externalIds) {
        // Both the session's sync switch and the id-report setting must be on; otherwise nothing
        // is sent.
        if (this.sessionState.isSyncEnabled() && this.sessionState.settings.isIdReportEnabled()) {
            final Set<String> splitIds = this.splitIds(ids);
            // Sends the ids minus the external ones, with the external string as given. Example:
            // ids a, b, y and external y send a joined "a" and "b" plus "y".
            splitIds.removeAll(this.splitIds(externalIds));
            final ListenerList observer = this.config.callbackQueue;
            if (observer != null) {
                observer.onSetChanged(this.joinIds(splitIds), externalIds);
            }
        }
    }

    public void saveInstallId(final String id) {
        // The cache store is written only when the header value actually changed.
        if (this.putHeaderValue(StringDecoder.decode("", ""), id)) {
            this.sessionState.cacheStore.putString(StringDecoder.decode("", ""), id);
        }
    }

    public void putCustomParams(final HashMap<String, Object> map) {
        // Merges the map over a copy of the stored custom header and saves the result. A null or
        // empty map saves null, which clears the custom header. A null map value drops that field,
        // since JSONObject.put with null removes the key.
        JSONObject json = null;
        if (map != null && !map.isEmpty()) {
            json = new JSONObject();
            final JSONObject customHeader = this.getCustomHeader();
            if (customHeader != null) {
                JsonUtils2.putAllJson(json, customHeader);
            }
            // If a put throws partway, the entries already copied are still saved by the call
            // below.
            try {
                for (final Map.Entry<String, Object> entry : map.entrySet()) {
                    if (!TextUtils.isEmpty(entry.getKey())) {
                        json.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            catch (Throwable t) {
                this.config.logger.errorWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                        StringDecoder.decode("", ""), t);
            }
        }
        this.saveCustomHeader(json);
    }

    /**
     * Works on a copy, so the stored custom object is never changed in place; a key that is absent
     * leaves everything untouched.
     */
    public void removeCustomKey(final String key) {
        if (TextUtils.isEmpty(key)) {
            return;
        }
        final JSONObject customHeader = this.getCustomHeader();
        if (customHeader != null && customHeader.has(key)) {
            final JSONObject json = new JSONObject();
            JsonUtils2.putAllJson(json, customHeader);
            json.remove(key);
            this.saveCustomHeader(json);
        }
    }

    public boolean saveStoredId(final String id) {
        // Writes to primaryStore under sessionState.getDeviceIdKey(), the key getDeviceId reads
        // before loading, and returns whether the header changed.
        if (this.putHeaderValue(StringDecoder.decode("", ""), id)) {
            this.kvStore.putString(this.sessionState.getDeviceIdKey(), id);
            return true;
        }
        return false;
    }

    // Replaces the header with an updated copy when the value differs from the current one.
    public final boolean putHeaderValue(final String key, final Object value) {
        // Returns true when the value differs from the current one, by identity or by equals, and
        // then installs an edited copy. JSONObject does not override equals, so a new JSONObject
        // always counts as a change. Example: current "x" and new "x" returns false.
        final Object current = this.header.opt(key);
        boolean changed = true;
        if (value != current && (value == null || !value.equals(current))) {
            synchronized (this) {
                try {
                    final JSONObject header = this.header;
                    final JSONObject json = new JSONObject();
                    JsonUtils2.putAllJson(json, header);
                    json.put(key, value);
                    // A null put removes the key from the copy; before loading, the key is also
                    // recorded so runProcessors will strip it from collector output.
                    if (!this.loaded && value == null) {
                        this.removedKeys.add(key);
                    }
                    this.setHeaderObject(json);
                }
                catch (JSONException ex) {
                    this.config.logger.errorWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                            StringDecoder.decode("", ""), ex, key, value);
                }
            }
            this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), key, current, value);
        }
        else if (!this.loaded && value == null && current == null) {
            this.config.logger.debug(StringBuilderFactory.concat(StringDecoder.decode("",
                    ""), key));
        }
        else {
            changed = false;
        }
        return changed;
    }

    public boolean saveDeviceId(final String text) {
        // The header keeps the raw value, while the cache store gets the JsonUtils2.encodeValue
        // form.
        if (this.putHeaderValue(StringDecoder.decode("", ""), text)) {
            this.sessionState.cacheStore.putString(StringDecoder.decode("", ""), JsonUtils2.encodeValue(text));
            return true;
        }
        return false;
    }

    /**
     * Applies a registration response and returns whether the device counts as registered. A
     * response for another client id is dropped with a true result. Otherwise the header values
     * are mirrored into kvStore, the returned ids are saved where they changed, and callbackQueue
     * hears the outcome.
     */
    public synchronized boolean updateHeader(final JSONObject response, final String requestClientId, final String clientId, final String requiredId, final String deviceId, final String fallbackId, final String fallbackPairId) {
        this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                StringDecoder.decode("", "") + requestClientId
                + StringDecoder.decode("", "") + clientId + StringDecoder.decode("", "") + requiredId
                + StringDecoder.decode("", "") + deviceId + StringDecoder.decode("", "") + fallbackId
                + StringDecoder.decode("", "") + fallbackPairId + StringDecoder.decode("", ""),
                response);
        // When JsonUtils2.isEqualOrEmpty rejects the current and request client ids, nothing from
        // the response is applied, and true is returned without setting registered.
        if (!JsonUtils2.isEqualOrEmpty(this.getClientId(), requestClientId)) {
            this.config.logger.logTyped(1, StringDecoder.decode("", ""));
            return true;
        }
        this.newUser = response.optInt(StringDecoder.decode("", ""), 0) > 0;
        final String serverValue = response.optString(StringDecoder.decode("", ""), "");
        final boolean hasClientId = JsonUtils2.isNonZeroValue(clientId);
        final boolean hasRequiredId = JsonUtils2.isNonZeroValue(requiredId);
        final boolean hasFallbackId = JsonUtils2.isNonZeroValue(fallbackId);
        final boolean hasFallbackPairId = JsonUtils2.isNonZeroValue(fallbackPairId);
        try {
            final boolean hasDeviceId = JsonUtils2.isNonZeroValue(deviceId);
            final int storedCode = this.kvStore.getInt(StringDecoder.decode("", ""), 0);
            final int headerCode = this.header.optInt(StringDecoder.decode("", ""), 0);
            // The store mirrors the header int; the write is skipped when they already match.
            if (storedCode != headerCode) {
                this.kvStore.putInt(StringDecoder.decode("", ""), headerCode);
            }
            final String storedIds = this.kvStore.getString(StringDecoder.decode("", ""), "");
            final String headerIds = this.header.optString(StringDecoder.decode("", ""), "");
            if (!TextUtils.equals(storedIds, headerIds)) {
                this.kvStore.putString(StringDecoder.decode("", ""), headerIds);
            }
            this.kvStore.putString(StringDecoder.decode("", ""), serverValue);
            // Registered means a client id, or both fallback ids, plus the required id. Example:
            // no client id, both fallbacks present and the required id present gives a timestamp
            // in both store and header.
            if ((hasClientId || hasFallbackId && hasFallbackPairId) && hasRequiredId) {
                final long currentTimeMillis = System.currentTimeMillis();
                this.kvStore.putLong(StringDecoder.decode("", ""), currentTimeMillis);
                this.putHeaderValue(StringDecoder.decode("", ""), currentTimeMillis);
            }
            else if (!(hasClientId || hasFallbackId && hasFallbackPairId)) {
                final JSONObject params = new JSONObject();
                params.put(StringDecoder.decode("", ""), response);
                this.config.onEvent(StringDecoder.decode("", ""), params, 0);
            }
            // Read before the header is edited, so the change test below compares against the
            // session id held before this response.
            final String previousClientId = this.dispatcher.getSessionId();
            final String previousValue = this.kvStore.getString(StringDecoder.decode("", ""), null);
            this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", "") + previousClientId
                    + StringDecoder.decode("", "") + clientId + StringDecoder.decode("", "")
                    + hasClientId);
            boolean changed;
            if (hasClientId) {
                // The header is copied and swapped directly, not through putHeaderValue, and the
                // dispatcher's session id is updated in the same step.
                if (!clientId.equals(this.header.optString(StringDecoder.decode("", "")))) {
                    final JSONObject header = this.header;
                    final JSONObject json = new JSONObject();
                    JsonUtils2.putAllJson(json, header);
                    json.put(StringDecoder.decode("", ""), clientId);
                    this.setHeaderObject(json);
                    this.dispatcher.updateSessionId(clientId);
                    changed = true;
                }
                else {
                    changed = false;
                }
                // Counts as a change even when the header already held this client id, if the
                // dispatcher's previous session id differed.
                if (!clientId.equals(previousClientId)) {
                    changed = true;
                }
            }
            else {
                changed = false;
            }
            // The store is written only when the header value changed; putHeaderValue does not run
            // for a fallback id that fails the check.
            if (hasFallbackId && this.putHeaderValue(StringDecoder.decode("", ""), fallbackId)) {
                this.kvStore.putString(StringDecoder.decode("", ""), fallbackId);
                changed = true;
            }
            // Read after the update, so listeners get both the id from the response and the value
            // the header now holds.
            final String currentFallbackId = this.header.optString(StringDecoder.decode("", ""), "");
            if (hasRequiredId && this.putHeaderValue(StringDecoder.decode("", ""), requiredId)) {
                this.kvStore.putString(StringDecoder.decode("", ""), requiredId);
                changed = true;
            }
            final String currentRequiredId = this.header.optString(StringDecoder.decode("", ""), "");
            // saveStoredId runs only when a device id is present; a stored change makes the
            // reported result true whatever changed was.
            final boolean anyChanged = hasDeviceId && this.saveStoredId(deviceId) ? true : changed;
            final ListenerList observer = this.config.callbackQueue;
            if (observer != null) {
                observer.onRemoteIdChanged(anyChanged, previousValue, fallbackId, currentFallbackId, requiredId, currentRequiredId, deviceId);
            }
        }
        catch (Throwable t) {
            this.config.logger.errorWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), t);
        }
        // Assigns the registered field and returns the same value, which depends only on which ids
        // were present, not on whether saving worked.
        return this.registered = (hasClientId || hasFallbackId && hasFallbackPairId) && hasRequiredId;
    }

    // Runs every collector against a copy of the header, then swaps the copy in.
    public boolean runProcessors() {
        // A new set of collectors is added on each call; the set's insertion order is the order in
        // which they run.
        this.processors.add(new DeviceInfoProvider2(this.config, this.sessionState));
        this.processors.add(new HeaderParams(this.config, this.context, this.sessionState));
        this.processors.add(new DisplayInfoProvider(this.config, this.context));
        this.processors.add(new AppInfoProvider(this.context));
        this.processors.add(new KvStateProvider(this.context, this.sessionState, this, (this.config.getInitConfig() != null) ? this.config.getInitConfig().getCollectorOption() : null));
        this.processors.add(new NetworkInfoProvider(this.context));
        this.processors.add(new SettingsProvider(this.config, this.context, this.sessionState));
        this.processors.add(new ExtraInfoProvider());
        this.processors.add(new StoredIdsFiller(this.context, this.sessionState, this));
        this.processors.add(new SignatureInfoProvider(this.config, this.context));
        this.processors.add(new ProcessInfoProvider(this.context));
        this.processors.add(new IdsProvider(this.context, this.sessionState, this));
        this.processors.add(new LocaleInfoProvider(this.sessionState));
        this.processors.add(new MetaDataCollector(this.context));
        this.processors.add(new ReflectiveInvoker(this.config));
        this.processors.add(new NavigationBarListener(this.context, this.sessionState));
        this.processors.add(new DeviceInfoProvider(this.context, this.sessionState));
        final JSONObject header = this.header;
        final JSONObject json = new JSONObject();
        JsonUtils2.putAllJson(json, header);
        boolean allDone = true;
        int securityFailures = 0;
        int failures = 0;
        for (final BaseCollector processor : this.processors) {
            // A collector whose name is in the settings' disabled list is skipped and does not
            // count against allDone.
            if (this.sessionState.settings.getDisabledCollectors().contains(processor.getName())) {
                this.config.logger.debug(StringBuilderFactory.create(StringDecoder.decode("", "")).append(processor.getName())
                        .append(StringDecoder.decode("", "")).toString());
                continue;
            }
            // Runs a collector that has not finished, one marked alwaysRun, or a conditional one
            // while session collection is disabled.
            if (!processor.done || processor.alwaysRun || (!this.sessionState.isCollectEnabled() && processor.conditional)) {
                try {
                    // done changes only when collect returns; on an exception it keeps its
                    // previous value.
                    processor.done = processor.collect(json);
                }
                catch (JSONException ex) {
                    this.config.logger.error(StringDecoder.decode("", ""), ex);
                }
                catch (SecurityException ex) {
                    // Optional collectors that throw are not counted. A non-optional one is
                    // counted, and once retryCount exceeds 10 it is marked done so the header can
                    // still load without it.
                    if (!processor.optional) {
                        securityFailures++;
                        this.config.logger.warnWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                                StringBuilderFactory.create(StringDecoder.decode("", "")).append(this.retryCount)
                                .toString(), ex);
                        if (!processor.done && this.retryCount > 10) {
                            processor.done = true;
                        }
                    }
                }
                if (!processor.done && !processor.optional) {
                    failures++;
                }
            }
            this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                    StringDecoder.decode("", ""), processor.getName(), processor.done);
            // An optional collector counts as done whether or not it finished.
            allDone &= processor.done || processor.optional;
        }
        if (allDone) {
            // Runs only when every collector counted as done; any required key left empty keeps
            // the header unloaded and is logged.
            for (final String key : requiredKeys) {
                final boolean empty = TextUtils.isEmpty(json.optString(key));
                allDone &= !empty;
                if (empty) {
                    this.config.logger.warnWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                            android.support.v4.media.e_2.a("", "", new StringBuilder(), key,
                            "", ""));
                }
            }
        }
        synchronized (this) {
            // The header as it is at swap time, including values set by setters while the
            // collectors ran.
            final JSONObject previous = this.header;
            for (final String key : this.removedKeys) {
                this.config.logger.debug(StringDecoder.decode("", "") + key);
                // Keys cleared before loading are removed from the collected copy so a collector
                // value cannot bring them back.
                json.remove(key);
            }
            this.setHeaderObject(json);
            final Iterator<String> keys = previous.keys();
            // Reapplies every earlier header value over the collected copy, so values already in
            // the header win over collector output for the same key.
            while (keys.hasNext()) {
                final String key = keys.next();
                this.putHeaderValue(key, previous.opt(key));
            }
            // Set inside the same lock as the swap, so getters switch to the header only after it
            // holds the merged values.
            this.loaded = allDone;
        }
        this.config.logger.debugWithTags(Collections.singletonList(StringDecoder.decode("", "")),
                StringDecoder.decode("", ""),
                this.loaded, this.retryCount, this.header);
        // The retry count grows only when every failure in this run was a SecurityException. A
        // complete header adds 10 more. Example: count 0 and a complete header give 11, so on the
        // next run a failing collector is marked done.
        if (securityFailures > 0 && securityFailures == failures) {
            ++this.retryCount;
            if (this.checkIdStatus() != 0) {
                this.retryCount += 10;
            }
        }
        // Listeners are told only when this run finished loading the header.
        if (this.loaded) {
            final ListenerList observer = this.config.callbackQueue;
            if (observer != null) {
                observer.onIdLoaded(this.getUdid(), this.getChannel(), this.getDeviceId());
            }
        }
        // The summary event is queued only when a device id is known, and its values are read when
        // the supplier is called, not now.
        if (!Tracker.isDisabled() && JsonUtils2.isNotEmpty(this.getDeviceId())) {
            final EventBus.DataSupplier dataSupplier = new EventBus.DataSupplier() {
                @Override
                public Object get() {
                    final JSONObject result = new JSONObject();
                    try {
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.config.appId);
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.header.optString(StringDecoder.decode("", ""), ""));
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.getUdid());
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.getDeviceId());
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.getChannel());
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.getClientId());
                        result.put(StringDecoder.decode("", ""), HeaderManager.this.getRegion());
                    }
                    catch (Throwable t) {}
                    return result;
                }
            };
            Tracker.trackLazy(StringDecoder.decode("", ""), dataSupplier);
        }
        return this.loaded;
    }

    /** True once the server registered the device (the last {@link #updateHeader} had the ids). */
    public volatile boolean registered;
    /** True once the activation request went through. */
    public volatile boolean activated;
    /** Whether the app lets the SDK track (the app's tracking switch). */
    public volatile boolean trackingFlag = true;

    public boolean isTrackingFlagOn() {
        return this.trackingFlag;
    }

    public boolean isActivated() {
        return this.activated;
    }

    /** Whether the header is loaded; until it is, each call runs the header collectors again. */
    public boolean isReady() {
        // Short-circuits once loaded, so the collectors run only while loading is unfinished.
        return this.loaded || this.runProcessors();
    }

    public void setUserUniqueId(String id) {
        // Goes through putHeaderValue, so a null before loading is recorded in removedKeys.
        this.putHeaderValue(StringDecoder.decode("", ""), id);
    }

    public String getUserUniqueIdType() {
        // Unlike the other getters, a missing value gives null rather than an empty string.
        return this.header.optString(StringDecoder.decode("", ""), null);
    }

    public void setUserUniqueIdType(String type) {
        this.putHeaderValue(StringDecoder.decode("", ""), type);
    }

    /** Kept in the cache store; {@link HeaderParams} puts it into the header. */
    public void setToken(String token) {
        this.sessionState.cacheStore.putString(StringDecoder.decode("", ""), token);
    }

    /** Kept in the cache store; {@link HeaderParams} puts it into the header. */
    public void setAbVersion(String version) {
        this.sessionState.cacheStore.putString(StringDecoder.decode("", ""), version);
    }

    public void setExternalAbVersion(String version) {
        this.putHeaderValue(StringDecoder.decode("", ""), version);
    }

    public String getOpenId() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    public String getSsid() {
        return this.header.optString(StringDecoder.decode("", ""), "");
    }

    public void setSsid(String ssid) {
        this.putHeaderValue(StringDecoder.decode("", ""), ssid);
    }

    public void setUserTag(String tag) {
        this.putHeaderValue(StringDecoder.decode("", ""), tag);
    }

    public void setUserAccount(String account) {
        this.putHeaderValue(StringDecoder.decode("", ""), account);
    }

    public void setUserData(JSONObject data) {
        this.putHeaderValue(StringDecoder.decode("", ""), data);
    }

    public void setUserExtras(JSONObject extras) {
        this.putHeaderValue(StringDecoder.decode("", ""), extras);
    }

    /** The user id kept by the local id store. */
    public String getUserId() {
        // Read from the dispatcher's local id store, not from the header.
        return this.dispatcher.localStore.getString(StringDecoder.decode("", ""));
    }

    public String getSignature() {
        // Computed from the header at call time, so it follows later replacements of the header.
        return DeviceUtils.computeSignature(this.header);
    }

    /** A Map from the settings adds custom header fields; a String removes that custom field. */
    @SuppressWarnings("unchecked")
    public void updateCustom(Object custom) {
        // Any other type, including null, is ignored; the map is copied into a HashMap before
        // merging.
        if (custom instanceof Map) {
            this.putCustomParams(new HashMap<>((Map<String, Object>) custom));
        } else if (custom instanceof String) {
            this.removeCustomKey((String) custom);
        }
    }
}
