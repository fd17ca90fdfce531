/*
 * Holds every setting as a private field with a default. The constructor fixes app id and channel,
 * which have no setters. Each other field has a getter and a setter that stores its argument as
 * is, with no check or copy, and returns this so calls chain. Several getters are aliases that
 * read one field, so a single setter changes what each of them reports. The snapshot methods at
 * the end either derive a value from these fields or return a constant that no setter affects.
 */
package app.api;

import java.util.HashMap;
import java.util.Map;

/**
 * The settings an app hands to {@code AppLogInstance.init}: app id and channel (both required), the switches of
 * each part of the SDK, preset ids, the server addresses ({@link UriConfig}) and the user's hooks. One plain bean;
 * the SDK reads it under several names (InitConfig, AppSettings, ListenerConfig, DataStore).
 */
public class InitConfig {
    /** Checks a batch of raw events before a large upload; false holds the batch back. */
    public interface ByteValidator {
        boolean validate(String[] events);
    }

    /**
     * Set only by the constructor and never changed afterwards; a null passed in is kept and comes
     * back from getAppId and from getAll.
     */
    private String appId;
    private String channel;
    /**
     * Default false. isLoggingEnabled reads it too, and isVerboseLoggingEnabled needs both this
     * and debugEnabled, so with the defaults verbose logging reports false.
     */
    private boolean logEnabled = false;
    private app.log.LogListener logger = null;
    /**
     * Read by isDebugEnabled, isDebug and isTestMode; setDebugEnabled is the one way to change all
     * three.
     */
    private boolean debugEnabled = false;
    private Object dataProvider = null;
    private boolean restricted = false;
    private String spName = null;
    private String storeName = null;
    /**
     * Default 0; getFeatureFlags and getFlags return the same int, and getAll reports it boxed
     * under featureFlags.
     */
    private int featureFlags = 0;
    private boolean autoStart = true;
    private boolean extensionEnabled = true;
    private boolean h5CollectEnabled = false;
    private app.network.NetworkClient networkClient = null;
    /**
     * Backs isAutoTrackEnabled, isExposureEnabled, isAutoTrackingEnabled and
     * isLifecycleTrackingEnabled, so setAutoTrackEnabled(false) also turns off what the exposure
     * and lifecycle getters report.
     */
    private boolean autoTrackEnabled = true;
    private boolean crashReportEnabled = true;
    private Object collectorOption = null;
    private boolean eventListenerEnabled = false;
    private boolean migrateEnabled = false;
    /**
     * Null until set. hasCustom treats null and an empty map alike, and getCustom hands back the
     * stored map itself, so a caller's edits to it show up here.
     */
    private java.util.Map<String, Object> custom = null;
    private ByteValidator byteValidator = null;
    private boolean uploadEnabled = true;
    private boolean pageFilterEnabled = false;
    /**
     * isBatchingEnabled returns the opposite: with the default false, batching reports true, and
     * setRealtimeDefault(true) makes it false.
     */
    private boolean realtimeDefault = false;
    /**
     * isBackgroundSyncEnabled returns the opposite, so the default false reports background sync
     * as on.
     */
    private boolean foregroundOnly = false;
    private boolean autoActive = true;
    private boolean clearAbOnUserChange = false;
    private String dbName = null;
    /**
     * The one UriConfig behind getAppConfig, getUriConfig, getBaseUrl, isCustomEndpointEnabled and
     * getCustomEndpoint. While it is null, the base URL and custom endpoint are null and the
     * endpoint switch is false.
     */
    private UriConfig appConfig = null;
    private String metaValue = null;
    private String fallbackMetaValue = null;
    private boolean switchEnabled = true;
    private boolean featureEnabled = true;
    private String identifier = "";
    private int processType = 0;
    private boolean storeSwitchDefault = true;
    private boolean defaultEnabled = true;
    private boolean defaultOptedIn = true;
    /**
     * In milliseconds, so 5000 is 5 seconds. getConnectTimeout and getReadTimeout both return this
     * value, so one call to setTimeoutMillis moves both.
     */
    private int timeoutMillis = 5000;
    private boolean backoffEnabled = true;
    private boolean autoSync = true;
    private String presetDeviceId = null;
    private String presetInstallId = null;
    private String headerValue = null;
    private boolean slotIdEnabled = false;
    private boolean serialEnabled = false;
    private boolean idListEnabled = false;
    private boolean idSuffix = false;
    private String storeOption = null;
    private boolean idRefreshDisabled = false;
    private android.accounts.Account account = null;
    /**
     * Also returned by isDeviceIdTrackingEnabled; on by default, unlike telephonyIdEnabled.
     */
    private boolean androidIdEnabled = true;
    private boolean telephonyIdEnabled = false;
    private String imei = null;
    private boolean deviceInfoAllowed = true;
    /**
     * The only collection created up front, so getDisabledCollectors returns a live, empty set by
     * default and callers can add names to it in place. The setter swaps in the caller's set by
     * reference, and a null argument makes the getter return null.
     */
    private java.util.Set<String> disabledCollectors = new java.util.HashSet<>();
    private boolean idReportEnabled = true;
    /**
     * Also returned by getDataCenter; null until set.
     */
    private String region = null;
    private String deviceIdValue = null;
    private String installIdValue = null;
    private boolean ready = true;
    private boolean sessionTickEnabled = false;
    private String appKey = null;
    /**
     * isCertificatePinningEnabled reports true exactly when this is non-null; it does not look at
     * the factory itself.
     */
    private javax.net.ssl.SSLSocketFactory sslSocketFactory = null;
    private app.crypto.Encryptor encryptor = null;

    /**
     * Takes the two values no setter can change later; every other setting starts from its field
     * default.
     */
    public InitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getAppId() {
        return appId;
    }

    public String getChannel() {
        return channel;
    }

    public boolean isLogEnabled() {
        return logEnabled;
    }

    public InitConfig setLogEnabled(boolean logEnabled) {
        this.logEnabled = logEnabled;
        return this;
    }

    public app.log.LogListener getLogger() {
        return logger;
    }

    public InitConfig setLogger(app.log.LogListener logger) {
        this.logger = logger;
        return this;
    }

    public boolean isDebugEnabled() {
        return debugEnabled;
    }

    /**
     * Alias of isDebugEnabled; both read debugEnabled.
     */
    public boolean isDebug() {
        return debugEnabled;
    }

    public InitConfig setDebugEnabled(boolean debugEnabled) {
        this.debugEnabled = debugEnabled;
        return this;
    }

    public Object getDataProvider() {
        return dataProvider;
    }

    public InitConfig setDataProvider(Object dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public boolean isRestricted() {
        return restricted;
    }

    public InitConfig setRestricted(boolean restricted) {
        this.restricted = restricted;
        return this;
    }

    public String getSpName() {
        return spName;
    }

    public InitConfig setSpName(String spName) {
        this.spName = spName;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public InitConfig setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public int getFeatureFlags() {
        return featureFlags;
    }

    /**
     * Alias of getFeatureFlags.
     */
    public int getFlags() {
        return featureFlags;
    }

    public InitConfig setFeatureFlags(int featureFlags) {
        this.featureFlags = featureFlags;
        return this;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public InitConfig setAutoStart(boolean autoStart) {
        this.autoStart = autoStart;
        return this;
    }

    public boolean isExtensionEnabled() {
        return extensionEnabled;
    }

    public InitConfig setExtensionEnabled(boolean extensionEnabled) {
        this.extensionEnabled = extensionEnabled;
        return this;
    }

    public boolean isH5CollectEnabled() {
        return h5CollectEnabled;
    }

    public InitConfig setH5CollectEnabled(boolean h5CollectEnabled) {
        this.h5CollectEnabled = h5CollectEnabled;
        return this;
    }

    public app.network.NetworkClient getNetworkClient() {
        return networkClient;
    }

    public InitConfig setNetworkClient(app.network.NetworkClient networkClient) {
        this.networkClient = networkClient;
        return this;
    }

    public boolean isAutoTrackEnabled() {
        return autoTrackEnabled;
    }

    /**
     * Reads autoTrackEnabled; this bean has no separate exposure switch.
     */
    public boolean isExposureEnabled() {
        return autoTrackEnabled;
    }

    public InitConfig setAutoTrackEnabled(boolean autoTrackEnabled) {
        this.autoTrackEnabled = autoTrackEnabled;
        return this;
    }

    public boolean isCrashReportEnabled() {
        return crashReportEnabled;
    }

    public InitConfig setCrashReportEnabled(boolean crashReportEnabled) {
        this.crashReportEnabled = crashReportEnabled;
        return this;
    }

    public Object getCollectorOption() {
        return collectorOption;
    }

    public InitConfig setCollectorOption(Object collectorOption) {
        this.collectorOption = collectorOption;
        return this;
    }

    public boolean isEventListenerEnabled() {
        return eventListenerEnabled;
    }

    public InitConfig setEventListenerEnabled(boolean eventListenerEnabled) {
        this.eventListenerEnabled = eventListenerEnabled;
        return this;
    }

    public boolean isMigrateEnabled() {
        return migrateEnabled;
    }

    public InitConfig setMigrateEnabled(boolean migrateEnabled) {
        this.migrateEnabled = migrateEnabled;
        return this;
    }

    public java.util.Map<String, Object> getCustom() {
        return custom;
    }

    public InitConfig setCustom(java.util.Map<String, Object> custom) {
        this.custom = custom;
        return this;
    }

    public ByteValidator getByteValidator() {
        return byteValidator;
    }

    public InitConfig setByteValidator(ByteValidator byteValidator) {
        this.byteValidator = byteValidator;
        return this;
    }

    public boolean isUploadEnabled() {
        return uploadEnabled;
    }

    public InitConfig setUploadEnabled(boolean uploadEnabled) {
        this.uploadEnabled = uploadEnabled;
        return this;
    }

    public boolean isPageFilterEnabled() {
        return pageFilterEnabled;
    }

    public InitConfig setPageFilterEnabled(boolean pageFilterEnabled) {
        this.pageFilterEnabled = pageFilterEnabled;
        return this;
    }

    public boolean isRealtimeDefault() {
        return realtimeDefault;
    }

    public InitConfig setRealtimeDefault(boolean realtimeDefault) {
        this.realtimeDefault = realtimeDefault;
        return this;
    }

    public boolean isForegroundOnly() {
        return foregroundOnly;
    }

    public InitConfig setForegroundOnly(boolean foregroundOnly) {
        this.foregroundOnly = foregroundOnly;
        return this;
    }

    public boolean isAutoActive() {
        return autoActive;
    }

    public InitConfig setAutoActive(boolean autoActive) {
        this.autoActive = autoActive;
        return this;
    }

    public boolean isClearAbOnUserChange() {
        return clearAbOnUserChange;
    }

    public InitConfig setClearAbOnUserChange(boolean clearAbOnUserChange) {
        this.clearAbOnUserChange = clearAbOnUserChange;
        return this;
    }

    public String getDbName() {
        return dbName;
    }

    public InitConfig setDbName(String dbName) {
        this.dbName = dbName;
        return this;
    }

    public UriConfig getAppConfig() {
        return appConfig;
    }

    /**
     * Alias of getAppConfig; setAppConfig sets what both return.
     */
    public UriConfig getUriConfig() {
        return appConfig;
    }

    public InitConfig setAppConfig(UriConfig appConfig) {
        this.appConfig = appConfig;
        return this;
    }

    public String getMetaValue() {
        return metaValue;
    }

    public InitConfig setMetaValue(String metaValue) {
        this.metaValue = metaValue;
        return this;
    }

    public String getFallbackMetaValue() {
        return fallbackMetaValue;
    }

    public InitConfig setFallbackMetaValue(String fallbackMetaValue) {
        this.fallbackMetaValue = fallbackMetaValue;
        return this;
    }

    public boolean isSwitchEnabled() {
        return switchEnabled;
    }

    public InitConfig setSwitchEnabled(boolean switchEnabled) {
        this.switchEnabled = switchEnabled;
        return this;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public InitConfig setFeatureEnabled(boolean featureEnabled) {
        this.featureEnabled = featureEnabled;
        return this;
    }

    public String getIdentifier() {
        return identifier;
    }

    public InitConfig setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    public int getProcessType() {
        return processType;
    }

    public InitConfig setProcessType(int processType) {
        this.processType = processType;
        return this;
    }

    public boolean isStoreSwitchDefault() {
        return storeSwitchDefault;
    }

    public InitConfig setStoreSwitchDefault(boolean storeSwitchDefault) {
        this.storeSwitchDefault = storeSwitchDefault;
        return this;
    }

    public boolean isDefaultEnabled() {
        return defaultEnabled;
    }

    /**
     * Alias of isDefaultEnabled.
     */
    public boolean isEnabled() {
        return defaultEnabled;
    }

    public InitConfig setDefaultEnabled(boolean defaultEnabled) {
        this.defaultEnabled = defaultEnabled;
        return this;
    }

    public boolean isDefaultOptedIn() {
        return defaultOptedIn;
    }

    public InitConfig setDefaultOptedIn(boolean defaultOptedIn) {
        this.defaultOptedIn = defaultOptedIn;
        return this;
    }

    public int getTimeoutMillis() {
        return timeoutMillis;
    }

    public InitConfig setTimeoutMillis(int timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public boolean isBackoffEnabled() {
        return backoffEnabled;
    }

    public InitConfig setBackoffEnabled(boolean backoffEnabled) {
        this.backoffEnabled = backoffEnabled;
        return this;
    }

    public boolean isAutoSync() {
        return autoSync;
    }

    /**
     * Alias of isAutoSync.
     */
    public boolean allowsSync() {
        return autoSync;
    }

    public InitConfig setAutoSync(boolean autoSync) {
        this.autoSync = autoSync;
        return this;
    }

    public String getPresetDeviceId() {
        return presetDeviceId;
    }

    public InitConfig setPresetDeviceId(String presetDeviceId) {
        this.presetDeviceId = presetDeviceId;
        return this;
    }

    public String getPresetInstallId() {
        return presetInstallId;
    }

    public InitConfig setPresetInstallId(String presetInstallId) {
        this.presetInstallId = presetInstallId;
        return this;
    }

    public String getHeaderValue() {
        return headerValue;
    }

    public InitConfig setHeaderValue(String headerValue) {
        this.headerValue = headerValue;
        return this;
    }

    public boolean isSlotIdEnabled() {
        return slotIdEnabled;
    }

    public InitConfig setSlotIdEnabled(boolean slotIdEnabled) {
        this.slotIdEnabled = slotIdEnabled;
        return this;
    }

    public boolean isSerialEnabled() {
        return serialEnabled;
    }

    public InitConfig setSerialEnabled(boolean serialEnabled) {
        this.serialEnabled = serialEnabled;
        return this;
    }

    public boolean isIdListEnabled() {
        return idListEnabled;
    }

    public InitConfig setIdListEnabled(boolean idListEnabled) {
        this.idListEnabled = idListEnabled;
        return this;
    }

    public boolean hasIdSuffix() {
        return idSuffix;
    }

    public InitConfig setIdSuffix(boolean idSuffix) {
        this.idSuffix = idSuffix;
        return this;
    }

    public String getStoreOption() {
        return storeOption;
    }

    public InitConfig setStoreOption(String storeOption) {
        this.storeOption = storeOption;
        return this;
    }

    public boolean isIdRefreshDisabled() {
        return idRefreshDisabled;
    }

    public InitConfig setIdRefreshDisabled(boolean idRefreshDisabled) {
        this.idRefreshDisabled = idRefreshDisabled;
        return this;
    }

    public android.accounts.Account getAccount() {
        return account;
    }

    public InitConfig setAccount(android.accounts.Account account) {
        this.account = account;
        return this;
    }

    public boolean isAndroidIdEnabled() {
        return androidIdEnabled;
    }

    public InitConfig setAndroidIdEnabled(boolean androidIdEnabled) {
        this.androidIdEnabled = androidIdEnabled;
        return this;
    }

    public boolean isTelephonyIdEnabled() {
        return telephonyIdEnabled;
    }

    public InitConfig setTelephonyIdEnabled(boolean telephonyIdEnabled) {
        this.telephonyIdEnabled = telephonyIdEnabled;
        return this;
    }

    public String getImei() {
        return imei;
    }

    public InitConfig setImei(String imei) {
        this.imei = imei;
        return this;
    }

    public boolean isDeviceInfoAllowed() {
        return deviceInfoAllowed;
    }

    public InitConfig setDeviceInfoAllowed(boolean deviceInfoAllowed) {
        this.deviceInfoAllowed = deviceInfoAllowed;
        return this;
    }

    public java.util.Set<String> getDisabledCollectors() {
        return disabledCollectors;
    }

    public InitConfig setDisabledCollectors(java.util.Set<String> disabledCollectors) {
        this.disabledCollectors = disabledCollectors;
        return this;
    }

    public boolean isIdReportEnabled() {
        return idReportEnabled;
    }

    public InitConfig setIdReportEnabled(boolean idReportEnabled) {
        this.idReportEnabled = idReportEnabled;
        return this;
    }

    public String getRegion() {
        return region;
    }

    public InitConfig setRegion(String region) {
        this.region = region;
        return this;
    }

    public String getDeviceIdValue() {
        return deviceIdValue;
    }

    public InitConfig setDeviceIdValue(String deviceIdValue) {
        this.deviceIdValue = deviceIdValue;
        return this;
    }

    public String getInstallIdValue() {
        return installIdValue;
    }

    public InitConfig setInstallIdValue(String installIdValue) {
        this.installIdValue = installIdValue;
        return this;
    }

    public boolean isReady() {
        return ready;
    }

    public InitConfig setReady(boolean ready) {
        this.ready = ready;
        return this;
    }

    public boolean isSessionTickEnabled() {
        return sessionTickEnabled;
    }

    public InitConfig setSessionTickEnabled(boolean sessionTickEnabled) {
        this.sessionTickEnabled = sessionTickEnabled;
        return this;
    }

    public String getAppKey() {
        return appKey;
    }

    public InitConfig setAppKey(String appKey) {
        this.appKey = appKey;
        return this;
    }

    public javax.net.ssl.SSLSocketFactory getSslSocketFactory() {
        return sslSocketFactory;
    }

    public InitConfig setSslSocketFactory(javax.net.ssl.SSLSocketFactory sslSocketFactory) {
        this.sslSocketFactory = sslSocketFactory;
        return this;
    }

    public app.crypto.Encryptor getEncryptor() {
        return encryptor;
    }

    public InitConfig setEncryptor(app.crypto.Encryptor encryptor) {
        this.encryptor = encryptor;
        return this;
    }

    /** Whether a new server address makes the SDK register again at once. */
    public boolean shouldRegisterImmediately() {
        // A constant that no field or setter affects, so every caller gets true.
        return true;
    }

    public boolean hasCustom() {
        // True only for a non-null map with at least one entry: null gives false, an empty map
        // gives false, and a map with one key gives true.
        return custom != null && !custom.isEmpty();
    }

    /** Re-reads settings that may change while the app runs; this bean holds no such values. */
    public void refresh() {
    }

    /** The settings as a map, for the SDK's diagnostics. */
    public Map<String, Object> getAll() {
        // Builds a new HashMap on each call, so callers may change it without touching the bean.
        // It carries seven of the settings, with the booleans and featureFlags boxed. A null appId
        // or channel is kept as a null value, which HashMap allows.
        Map<String, Object> all = new HashMap<>();
        all.put("appId", appId);
        all.put("channel", channel);
        all.put("autoStart", autoStart);
        all.put("autoTrackEnabled", autoTrackEnabled);
        all.put("debugEnabled", debugEnabled);
        all.put("featureFlags", featureFlags);
        all.put("uploadEnabled", uploadEnabled);
        return all;
    }

    // --- the settings snapshot that app.telemetry.DeviceInfoCollector reports (read only) ---
    /** Versions of the app parts the snapshot names. */
    public static class VersionInfo {
        /**
         * Every VersionInfo getter returns null, and getVersionInfo below returns null rather than
         * an instance, so a reader must check for null before calling any of these.
         */
        public String[] getExtraVersions() {
            return null;
        }

        public String getCoreVersion() {
            return null;
        }

        public String getRuntimeVersion() {
            return null;
        }

        public String getBuildVersion() {
            return null;
        }

        public String getApiVersion() {
            return null;
        }

        public String getBridgeVersion() {
            return null;
        }

        public String getPluginVersion() {
            return null;
        }

        public String getProtocolVersion() {
            return null;
        }

        public String getSchemaVersion() {
            return null;
        }

        public String getWrapperVersion() {
            return null;
        }
    }

    /**
     * Null, as is getSdkVersion; neither depends on a field.
     */
    public VersionInfo getVersionInfo() { return null; }
    public String getSdkVersion() { return null; }
    /**
     * These three are aliases that expose logEnabled, logger and debugEnabled under the names the
     * snapshot reader uses.
     */
    public boolean isLoggingEnabled() { return logEnabled; }
    public app.log.LogListener getLogHandler() { return logger; }
    public boolean isTestMode() { return debugEnabled; }
    /**
     * Derived by negation, so foregroundOnly true gives false here; in the same way,
     * realtimeDefault drives isBatchingEnabled on the next line.
     */
    public boolean isBackgroundSyncEnabled() { return !foregroundOnly; }
    public boolean isBatchingEnabled() { return !realtimeDefault; }
    /**
     * Fixed answers, whatever the setters were given: caching, compression, persistence and remote
     * config report true, while location, offline mode, strict mode and the like report false.
     */
    public boolean isCachingEnabled() { return true; }
    public boolean isCompressionEnabled() { return true; }
    public java.util.List<String> getEnabledModules() { return null; }
    public boolean isLocationEnabled() { return false; }
    public boolean isAutoTrackingEnabled() { return autoTrackEnabled; }
    /**
     * Fixed at 0, as are the batch, queue, retry, cache and log-level numbers below; no setting
     * here feeds them.
     */
    public int getNetworkFlags() { return 0; }
    public boolean isLifecycleTrackingEnabled() { return autoTrackEnabled; }
    public int getMaxBatchSize() { return 0; }
    public long getFlushInterval() { return 0L; }
    /**
     * Both timeouts read timeoutMillis, so the default gives 5000 for each.
     */
    public int getConnectTimeout() { return timeoutMillis; }
    public int getReadTimeout() { return timeoutMillis; }
    public int getMaxQueueSize() { return 0; }
    public int getRetryCount() { return 0; }
    public long getSessionTimeout() { return 0L; }
    public boolean isOfflineModeEnabled() { return false; }
    public boolean isPersistenceEnabled() { return true; }
    public boolean isCrashReportingEnabled() { return crashReportEnabled; }
    /**
     * True only when logEnabled and debugEnabled are both true; if either is false, this is false.
     */
    public boolean isVerboseLoggingEnabled() { return logEnabled && debugEnabled; }
    public boolean isDeviceIdTrackingEnabled() { return androidIdEnabled; }
    public boolean isAdvertisingIdEnabled() { return false; }
    public boolean isNetworkMonitoringEnabled() { return false; }
    public int getPrivacyFlags() { return 0; }
    public String getEnvironment() { return null; }
    /**
     * Reads the baseUrl field of the stored UriConfig directly; with no UriConfig it returns null
     * instead of throwing.
     */
    public String getBaseUrl() { return appConfig == null ? null : appConfig.baseUrl; }
    public boolean isCertificatePinningEnabled() { return sslSocketFactory != null; }
    public int getLogLevel() { return 0; }
    public long getMaxCacheSize() { return 0L; }
    public String getCacheDirectory() { return null; }
    public String getUserAgent() { return null; }
    public java.util.Map<String, String> getCustomHeaders() { return null; }
    public boolean isStrictMode() { return false; }
    public String getDataCenter() { return region; }
    public boolean isWifiOnlyUpload() { return false; }
    /**
     * True whenever a UriConfig is stored, even one whose baseUrl is null, so this can be true
     * while getCustomEndpoint returns null.
     */
    public boolean isCustomEndpointEnabled() { return appConfig != null; }
    public boolean isFallbackEnabled() { return false; }
    /**
     * Same value as getBaseUrl.
     */
    public String getCustomEndpoint() { return getBaseUrl(); }
    public boolean isRemoteConfigEnabled() { return true; }
}
