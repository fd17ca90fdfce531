/*
 * Fetches remote configuration as a periodic sync job. doSync() calls fetchConfig() with a 60000
 * ms timeout and reports success only when a config object comes back. fetchConfig() needs a
 * loaded device header and serves the cached object within appContext.interval. Otherwise it posts
 * a JSON body to an encrypted URL and takes the nested object from a response whose status
 * matches. That object goes to deviceManager and to the optional configListener, with a flag
 * telling whether it differs from configStore.extraConfig.
 */
package app.telemetry;

import java.util.HashMap;

import org.json.JSONObject;

import app.api.Cipher2;

public class ConfigFetcher extends BaseSync {
    public long lastFetchTime = 0;
    public JSONObject cachedConfig = null;

    public ConfigFetcher(EventManager appContext) {
        super(appContext);
    }
    
    @Override
    public boolean doSync() {
        // Any failure, a rethrown timeout included, is logged and turned into false, so the job
        // falls back on its retry intervals.
        try {
            return fetchConfig(60000) != null;
        } catch (Throwable th) {
            this.codec.logger.error(2, Strings.StringDecoder.decode("", ""), th, new Object[0]);
            return false;
        }
    }

    @Override
    public String getTag() {
        return Strings.StringDecoder.decode("", "");
    }

    @Override
    public long[] getRetryIntervals() {
        return ConfigSync.shortRetryIntervals;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
    
    @Override // app.telemetry.BaseSync
    public long getIntervalMillis() {
        long j2 = this.appContext.sdkContext.primaryStore.getLong(Strings.StringDecoder.decode("", ""), 0);
        // Clamps the stored interval to at least 600000 ms: a missing value (0) gives 600000,
        // while a stored 900000 stays 900000.
        return j2 < 600000 ? 600000 : j2;
    }

    /**
     * Synchronized, so concurrent callers on one instance see consistent lastFetchTime and
     * cachedConfig values and never have two requests in flight at once.
     */
    public synchronized JSONObject fetchConfig(int timeout) throws TimeoutException2 {
        EventManager appContext = this.appContext;
        ConfigManager configStore = appContext.sdkContext;
        HeaderManager deviceManager = appContext.deviceManager;
        // Without a nonzero id status and a loaded header the method returns null and leaves both
        // cache fields untouched.
        if (deviceManager.checkIdStatus() != 0 && deviceManager.getHeaderIfLoaded() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            JSONObject cached = this.cachedConfig;
            // A recent enough response is served from the cache
            if (cached != null && currentTimeMillis - this.lastFetchTime < this.appContext.interval) {
                return cached;
            }
            // The time is stamped before the request. If a cached object already exists and this
            // fetch fails, later calls within the interval still return that older object.
            this.lastFetchTime = currentTimeMillis;
            JSONObject jSONObject = new JSONObject();
            try {
                jSONObject.put(Strings.StringDecoder.decode("", ""), deviceManager.getHeaderIfLoaded());
                jSONObject.put(Strings.StringDecoder.decode("", ""), Strings.StringDecoder.decode("", ""));
                jSONObject.put(Strings.StringDecoder.decode("", ""), currentTimeMillis);
                // Errors while filling the body are only logged; the request is still sent with
                // whatever fields were set.
                UrlParamEncryptor.addRandomKeys(this.codec, jSONObject);
            } catch (Throwable th) {
                this.codec.logger.error(2, Strings.StringDecoder.decode("", ""), th, new Object[0]);
            }
            String encryptedParams = this.codec.requester.buildUrl(deviceManager.getHeaderIfLoaded(), this.appContext.getAppConfig().getUrlConfig(), true, Cipher2.DEFAULT);
            ApiClient apiClient = this.codec.dispatcher;
            String url = ApiClient.encryptUrl(encryptedParams, UrlParamEncryptor.CIPHER_PARAM_NAMES);
            apiClient.core.logger.debug(11, Strings.StringDecoder.decode("", ""), url, jSONObject);
            HashMap<String, String> urlEncryptionKeys = apiClient.getEncryptionKeys();
            String responseStr;
            try {
                responseStr = apiClient.post(jSONObject, url, urlEncryptionKeys, timeout);
            } catch (Throwable th4) {
                apiClient.core.logger.error(11, Strings.StringDecoder.decode("", ""), th4, new Object[0]);
                // Only a timeout reaches the caller; every other request error yields null.
                if (th4 instanceof TimeoutException2) {
                    throw ((TimeoutException2) th4);
                }
                return null;
            }
            apiClient.core.logger.debug(11, Strings.StringDecoder.decode("", ""), responseStr);
            JSONObject parsedJson = apiClient.parseJson(responseStr);
            boolean mask = false;
            if (parsedJson != null) {
                String status = parsedJson.optString(Strings.StringDecoder.decode("", ""), "");
                if (Strings.StringDecoder.decode("", "").equals(status)) {
                    mask = true;
                }
            }
            // The nested object is read only when the status field equals the expected value; a
            // missing or different status leaves config null, so nothing is cached or applied.
            JSONObject config = mask ? parsedJson.optJSONObject(Strings.StringDecoder.decode("", "")) : null;
            if (config != null) {
                this.cachedConfig = config;
                // The change flag compares against configStore.extraConfig, not against the
                // previous cachedConfig.
                boolean isJsonEqual = JsonUtils2.isJsonEqual(configStore.extraConfig, config);
                this.codec.logger.debug(2, Strings.StringDecoder.decode("", ""), Boolean.valueOf(!isJsonEqual));
                deviceManager.setIdConfig(config);
                ConfigListener configListener = this.codec.configListener;
                if (configListener != null) {
                    configListener.onConfigChanged(!isJsonEqual, config);
                }
                return config;
            }
        }
        return null;
    }
}
