/*
 * A periodic sync task that posts the loaded device header to a configuration endpoint and, when
 * the reply is valid, applies the returned configuration object. Each setting in it is
 * range-checked, then either written to the primary key-value store or removed from it, and some
 * in-memory state on the SDK context is updated to match. Retries use
 * ConfigSync.shortRetryIntervals, and the interval between runs is read from the store each time.
 * After the values are written, the task schedules a report, pushes the switch state into the
 * codec, and posts message 13 on the main handler. It may also rebuild a debug event filter and
 * register a lazy tracking payload.
 */
package app.telemetry;

import app.api.Cipher2;
import app.log.EventBus;
import app.log.Tracker;
import app.strings.StringDecoder;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetchTask extends BaseSync {
    public ConfigFetchTask(EventManager context) {
        // The second argument is read from the primary store once, at construction, and falls back
        // to 0 when the key is absent.
        super(context, context.sdkContext.primaryStore.getLong(StringDecoder.decode("", ""), 0));
    }

    @Override
    public String getTag() {
        return StringDecoder.decode("", "");
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public long[] getRetryIntervals() {
        return ConfigSync.shortRetryIntervals;
    }

    @Override
    public long getIntervalMillis() {
        IKVStore primaryStore = this.appContext.sdkContext.primaryStore;
        // The store is read on every call, so a value written later takes effect the next time the
        // task is scheduled; the default is 21600000 ms (six hours).
        return primaryStore.getLong(StringDecoder.decode("", ""), 21600000);
    }

    @Override
    public boolean doSync() throws JSONException {
        HeaderManager header = this.appContext.deviceManager;
        JSONObject headerJson = header.getHeaderIfLoaded();
        // Returns false without any network call until the id status is non-zero and a header is
        // loaded.
        if (header.checkIdStatus() == 0 || headerJson == null) {
            return false;
        }
        JSONObject params = ApiClient.buildPayload(headerJson);
        if (this.appContext.sdkContext.settings.isDebug()) {
            params.put(StringDecoder.decode("", ""), 1);
        }
        UrlParamEncryptor.addRandomKeys(this.codec, params);
        // The header is fetched again here instead of reusing headerJson.
        String requestUrl = this.codec.requester.buildRequestUrl(header.getHeaderIfLoaded(), this.appContext.getAppConfig().getEncryptKey(), true, Cipher2.DEFAULT);
        ApiClient apiClient = this.codec.dispatcher;
        String url = ApiClient.buildUrl(requestUrl, UrlParamEncryptor.CIPHER_PARAM_NAMES);
        String message = StringDecoder.decode("", "");
        apiClient.config.logger.info(11, message, url, params);
        HashMap<String, String> headers = apiClient.createHeaders();
        String response = null;
        try {
            // Any failure in post is logged and leaves response null, so doSync goes on to parsing
            // rather than throwing.
            response = apiClient.post(params, url, headers, 60000);
        } catch (Throwable th) {
            apiClient.config.logger.error(11, StringDecoder.decode("", ""), th, new Object[0]);
        }
        apiClient.config.logger.info(11, StringDecoder.decode("", ""), response);
        JSONObject parsedResponse = apiClient.parseResponse(response);
        // A reply counts only if it parses and one of its fields equals a fixed expected string;
        // otherwise config stays null.
        boolean valid = parsedResponse != null && StringDecoder.decode("", "").equals(parsedResponse.optString(StringDecoder.decode("", ""), ""));
        JSONObject config = valid ? parsedResponse.optJSONObject(StringDecoder.decode("", "")) : null;
        JSONObject oldConfig = this.appContext.sdkContext.extraConfig;
        boolean equal = JsonUtils2.isJsonEqual(config, oldConfig);
        ConfigListener listener = this.codec.configListener;
        // The listener runs before anything is stored, and also when config is null. Its first
        // argument is true when the new config differs from the extraConfig currently held.
        if (listener != null) {
            listener.onConfigUpdated(!equal, config);
        }
        if (config != null) {
            ConfigManager cm = this.appContext.sdkContext;
            cm.config.logger.logAll(Collections.singletonList(StringDecoder.decode("", "")), StringDecoder.decode("", ""), config);
            cm.extraConfig = config;
            long now = System.currentTimeMillis();
            int t = config.optInt(StringDecoder.decode("", ""), 0);
            // Accepts 1 to 604800 seconds (up to seven days). The upper bound keeps t * 1000
            // within int range: 604800 * 1000 = 604800000. An out-of-range or missing value
            // removes the key so that an old value does not linger.
            if (t > 0 && t <= 604800) {
                cm.primaryStore.putLong(StringDecoder.decode("", ""), (long) (t * 1000));
            } else {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            }
            // The default of 60 s becomes 60000 ms. Only 10000 to 300000 ms is kept; for example,
            // 5 gives 5000, which is rejected, so the key is removed.
            long period = config.optInt(StringDecoder.decode("", ""), 60) * 1000L;
            boolean isValidPeriod = period >= 10000 && period <= 300000;
            if (isValidPeriod) {
                cm.primaryStore.putLong(StringDecoder.decode("", ""), period);
            } else {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            }
            int maxCount = config.optInt(StringDecoder.decode("", ""), -1);
            // cm.isValidCount decides validity; the missing-key default of -1 goes through the
            // same check.
            if (cm.isValidCount(maxCount)) {
                cm.primaryStore.putInt(StringDecoder.decode("", ""), maxCount);
            } else {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            }
            int stayTime = config.optInt(StringDecoder.decode("", ""), 0);
            if (stayTime <= 0 || stayTime > 604800) {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            } else {
                cm.primaryStore.putInt(StringDecoder.decode("", ""), stayTime);
            }
            int sessionTime = config.optInt(StringDecoder.decode("", ""), 0);
            // The value must exceed 20 seconds: 20 removes the key, while 21 is stored as 21000
            // ms.
            if (sessionTime <= 20 || sessionTime > 604800) {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            } else {
                cm.primaryStore.putLong(StringDecoder.decode("", ""), (long) (sessionTime * 1000));
            }
            boolean defaultEnabled = cm.settings.isDefaultEnabled();
            boolean optBoolean = config.optBoolean(StringDecoder.decode("", ""), defaultEnabled);
            cm.primaryStore.putBoolean(StringDecoder.decode("", ""), optBoolean);
            // mode mirrors the stored flag as 1 or 0, using the settings default when the key is
            // absent.
            cm.mode = optBoolean ? 1 : 0;
            boolean defaultOptedIn = cm.settings.isDefaultOptedIn();
            boolean encrypt = config.optBoolean(StringDecoder.decode("", ""), defaultOptedIn);
            cm.primaryStore.putBoolean(StringDecoder.decode("", ""), encrypt);
            JSONArray data = config.optJSONArray(StringDecoder.decode("", ""));
            if (data != null && data.length() > 0) {
                cm.primaryStore.putString(StringDecoder.decode("", ""), data.toString());
            } else {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            }
            // The in-memory list is cleared while the new disabled list is written to the store
            // below.
            cm.blockedEvents = null;
            JSONArray disabled = config.optJSONArray(StringDecoder.decode("", ""));
            if (disabled != null && disabled.length() > 0) {
                cm.primaryStore.putString(StringDecoder.decode("", ""), disabled.toString());
            } else {
                cm.primaryStore.remove(StringDecoder.decode("", ""));
            }
            cm.primaryStore.putLong(StringDecoder.decode("", ""), now);
            int tc = config.optInt(StringDecoder.decode("", ""), -1);
            // Written only when the key is present with a non-negative value; an absent key yields
            // -1 and leaves the previous stored flag untouched.
            if (tc >= 0) {
                cm.primaryStore.putBoolean(StringDecoder.decode("", ""), tc > 0);
            }
            // Unlike the settings above, an invalid value is replaced rather than removed. The
            // default of 21600 s gives 21600000 ms, and anything outside 30 minutes to 48 hours
            // falls back to it; for example, 600 gives 600000, which is below 1800000, so 21600000
            // is stored.
            long ai = config.optLong(StringDecoder.decode("", ""), 21600) * 1000;
            if (ai < 1800000 || ai > 172800000) {
                ai = 21600000;
            }
            cm.primaryStore.putLong(StringDecoder.decode("", ""), ai);
            // Both flags below are written only when their key is present, so an omitted key keeps
            // the previous stored value.
            if (config.has(StringDecoder.decode("", ""))) {
                boolean webview = config.optInt(StringDecoder.decode("", ""), 0) == 1;
                cm.primaryStore.putBoolean(StringDecoder.decode("", ""), webview);
            }
            if (config.has(StringDecoder.decode("", ""))) {
                boolean b = config.optInt(StringDecoder.decode("", "")) == 1;
                cm.primaryStore.putBoolean(StringDecoder.decode("", ""), b);
            }
            // Runs only after every value above has been written to the store.
            cm.scheduleReport();
            // The switch state is read back from the store, defaulting to false, rather than from
            // config.
            this.codec.setSwitchOn(cm.primaryStore.getBoolean(StringDecoder.decode("", ""), false));
            if (!cm.isSwitchOn()) {
                // When the switch is off, the session helper is dropped.
                this.appContext.sessionHelper = null;
            }
            EventManager manager = this.appContext;
            // Removing any pending message 13 first keeps at most one queued.
            manager.mainHandler.removeMessages(13);
            manager.mainHandler.sendEmptyMessage(13);
            if (this.appContext.sdkContext.settings.isDebug()) {
                // The event filter is rebuilt from the new config only in debug mode.
                String filterKey = SessionFilters.buildKey(this.codec, StringDecoder.decode("", ""));
                EventManager eventManager = this.appContext;
                eventManager.eventFilter = EventFilter.create(eventManager.getContext(), filterKey, config);
            }
            if (!Tracker.isDisabled()) {
                // The supplier builds its payload only when Tracker requests it. It copies the
                // saved config and adds the codec token, and a failure to add the token is
                // ignored.
                final JSONObject savedConfig = config;
                Tracker.trackLazy(StringDecoder.decode("", ""), new EventBus.DataSupplier() {
                    @Override
                    public Object get() {
                        JSONObject result = new JSONObject();
                        JsonUtils2.mergeJson(savedConfig, result);
                        try {
                            result.put(StringDecoder.decode("", ""), ConfigFetchTask.this.codec.token);
                        } catch (Throwable ignored) {
                        }
                        return result;
                    }
                });
            }
            return true;
        }
        // Reached when no valid config came back; nothing is stored in that case.
        return false;
    }
}
