/*
 * Declares the SDK's tunable settings as public static config item objects, most built from a key
 * returned by KeyHolder.StringDecoder.decode plus a default value, some from a key alone, and some
 * composite items with no arguments at all. The JVM creates all of them in declaration order
 * during the class's static initialization, and the empty init() exists so callers can force that
 * to happen. initConfigList carries setup on to InterstitialConfig. The two getters at the end
 * read plain int values from two of the items through getValue.
 */
package com.kwad.sdk.core.config;

import com.kwad.sdk.core.config.item.AdRequestConfigItem;
import com.kwad.sdk.core.config.item.BooleanConfigItem;
import com.kwad.sdk.core.config.item.DoubleConfigItem;
import com.kwad.sdk.core.config.item.DownloadConfigItem;
import com.kwad.sdk.core.config.item.FallbackConfigItem;
import com.kwad.sdk.core.config.item.FloatConfigItem;
import com.kwad.sdk.core.config.item.InstallActivateReminderConfigItem;
import com.kwad.sdk.core.config.item.IntConfigItem;
import com.kwad.sdk.core.config.item.JsonConfigItem;
import com.kwad.sdk.core.config.item.ListConfigItem;
import com.kwad.sdk.core.config.item.LongConfigItem;
import com.kwad.sdk.core.config.item.PlaybackConfigItem;
import com.kwad.sdk.core.config.item.ReportConfigItem;
import com.kwad.sdk.core.config.item.SplashConfigItem;
import com.kwad.sdk.core.config.item.StringConfigItem;
import com.kwad.sdk.core.config.item.TipsConfigItem;
import com.kwad.sdk.core.config.item.UrlConfigItem;
import com.kwad.sdk.core.config.item.VideoSourceConfigItem;
import com.kwad.sdk.core.network.NetworkInfo4;

import java.util.ArrayList;

/** SDK配置项及其默认值 */
public final class SdkConfig {

    /**
     * Every field in this class is public, static and not final, so code anywhere can swap an item
     * for another object, and every later reader, including the getters at the end, then sees the
     * new one. Each key expression runs exactly once, during class initialization, so anything
     * thrown there surfaces as ExceptionInInitializerError and leaves the whole class unusable.
     */
    public static IntConfigItem sdkBatchSize = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 20 // 默认值
    );

    /**
     * Like most IntConfigItem fields here, this one uses 0 or 1 as a switch, but the type holds
     * any int and nothing in this class limits incoming values to 0 or 1. A reader testing for
     * equality with 1 and a reader testing for non-zero would disagree on a value such as 2.
     */
    public static IntConfigItem retryEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem crashReportEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem debugLogEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem logUploadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem offlineCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem prefetchEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    /**
     * Its default of 200 is the largest int default in this first block; the only other defaults
     * in the block outside 0 and 1 are sdkBatchSize (20), timeoutSeconds (15) and imageMaxWidth
     * (800).
     */
    public static IntConfigItem prefetchLimit = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 200 // 默认值
    );

    public static IntConfigItem feedPreloadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem splashPreloadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem videoPreloadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem networkMonitorEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem adLogEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem landingPrefetchEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem cacheVerifyEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem dnsCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem imagePreloadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem deviceInfoEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem locationInfoEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem timeoutSeconds = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 15 // 默认值
    );

    public static IntConfigItem imageMaxWidth = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 800 // 默认值
    );

    /**
     * From here on, switches appear both as BooleanConfigItem fields and as IntConfigItem fields
     * holding 0 or 1. Anyone changing a default must match the field's type: false or true here, 0
     * or 1 for the int items.
     */
    public static BooleanConfigItem adShowEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static LongConfigItem cacheExpireTime = new LongConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0L // 默认值
    );

    public static BooleanConfigItem backgroundTaskEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem installCheckEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem appStoreJumpEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem maxRetryTimes = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    /**
     * urlPrimary and urlBackup both receive the empty string as their default, not null, and
     * nothing in this class chooses between the two.
     */
    public static StringConfigItem urlPrimary = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem urlBackup = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static BooleanConfigItem httpsOnlyEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * This item passes null as its default, while cacheKeyConfig passes an empty string plus an
     * extra false argument. The two JsonConfigItem fields therefore go through different
     * constructors and need not start out alike when nothing has been configured.
     */
    public static JsonConfigItem extraParams = new JsonConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , null // 默认值
    );
    /**
     * Each ListConfigItem gets its own new ArrayList with initial capacity 0, created at class
     * initialization. The defaults of blockedPackages, whitelistPackages, preloadTemplates and
     * videoPreloadList are therefore distinct objects, and adding to one leaves the others
     * untouched.
     */
    public static ListConfigItem blockedPackages = new ListConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , new ArrayList<>(0) // 默认值
    );
    public static ListConfigItem whitelistPackages = new ListConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , new ArrayList<>(0) // 默认值
    );
    public static ListConfigItem preloadTemplates = new ListConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , new ArrayList<>(0) // 默认值
    );
    /**
     * This item and the three on the following lines are built with no arguments, so their keys
     * and defaults are fixed inside their own classes; changing them means editing those classes.
     * splashConfig, playbackConfig and reportConfig are built the same way.
     */
    public static TipsConfigItem tipsConfig = new TipsConfigItem();
    public static DownloadConfigItem downloadConfig = new DownloadConfigItem();
    public static InstallActivateReminderConfigItem installReminderConfig = new InstallActivateReminderConfigItem();
    public static AdRequestConfigItem adRequestConfig = new AdRequestConfigItem();
    /**
     * A UrlConfigItem rather than a StringConfigItem, though it is built the same way, from a
     * decoded key and an empty-string default.
     */
    public static UrlConfigItem hostUrl = new UrlConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );
    public static SplashConfigItem splashConfig = new SplashConfigItem();
    /**
     * The cache switches from here through templateCacheEnabled all default to 0;
     * cacheDurationMinutes, at 60, is the only non-switch in the group.
     */
    public static IntConfigItem splashCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem adCacheV2Enabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem feedCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem cacheDurationMinutes = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 60 // 默认值
    );

    public static IntConfigItem endCardCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    /**
     * getDownloadMode returns this item's value, so with the default of 0 it returns 0 until a
     * configured value replaces it.
     */
    public static IntConfigItem videoCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem templateCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );
    /**
     * This item takes only a key and no default, so whatever it holds before an update is set
     * inside FallbackConfigItem; videoSourceConfig at the end is built the same way.
     */
    public static FallbackConfigItem fallbackConfig = new FallbackConfigItem(
            KeyHolder.StringDecoder.decode("", "")
    );

    public static IntConfigItem statUploadEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem eventBatchEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem pageTrackEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem clickTrackEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem clickRetryCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem exposureDedupEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem touchTraceEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem skipButtonEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem skipDelaySeconds = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static StringConfigItem urlStatReport = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem urlErrorReport = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem urlLandingPage = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    /**
     * One of the few negative defaults in this class, along with adShowInterval and apiRetryCount
     * (both -1) and ratioTarget (-1.0f). Code that uses any of them as a count, index or delay
     * must cope with a negative value even when nothing has been configured.
     */
    public static IntConfigItem videoStartOffset = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , -3 // 默认值
    );

    public static BooleanConfigItem muteDefaultEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );
    public static PlaybackConfigItem playbackConfig = new PlaybackConfigItem();

    public static BooleanConfigItem autoPlayEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * Defaults to true while muteDefaultEnabled above defaults to false. Nothing in this class
     * ties the two items together, so each is read and updated on its own.
     */
    public static BooleanConfigItem soundOnStartEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem completeReportEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem rewardCallbackEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem endCardShowEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem skipAdEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem maxAdsPerPage = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem adShowInterval = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , -1 // 默认值
    );

    public static BooleanConfigItem adWebViewEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static StringConfigItem webViewUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static IntConfigItem webViewTimeout = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    /**
     * The default comes from calling NetworkInfo4.getDefaultUserAgent() once, while SdkConfig
     * initializes, which also triggers NetworkInfo4's own initialization at that moment. The
     * string returned then stays the default for the life of the class, and an exception from that
     * call aborts initialization of SdkConfig.
     */
    public static StringConfigItem userAgentString = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , NetworkInfo4.getDefaultUserAgent() // 默认值
    );

    public static IntConfigItem cookieSyncEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem maxCookieCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 5 // 默认值
    );

    public static IntConfigItem maxPermissionRetry = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 3 // 默认值
    );

    public static IntConfigItem permissionRetryGap = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static BooleanConfigItem locationPermissionEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * 0.3f is a float literal and is not exactly 0.3: widened to double it is about 0.30000001192.
     * Comparing this default with imageScaleMin's double 0.3 using == therefore gives false.
     */
    public static FloatConfigItem scaleThreshold = new FloatConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0.3f // 默认值
    );

    /**
     * Its default of -1.0f sits below ratioMin's default of 0.0f, and nothing in this class orders
     * the two values.
     */
    public static FloatConfigItem ratioTarget = new FloatConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , -1.0f // 默认值
    );

    public static FloatConfigItem ratioMin = new FloatConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0.0f // 默认值
    );

    public static BooleanConfigItem adRefreshEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * Defaults to true while adRefreshEnabled above defaults to false; the two are separate items
     * with separate keys.
     */
    public static BooleanConfigItem autoRefreshEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static IntConfigItem refreshIntervalSeconds = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static BooleanConfigItem longVideoEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem longVideoThreshold = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static BooleanConfigItem safeModeEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem debugPanelEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * 52428800 equals 50 × 1024 × 1024. It also fits in an int (maximum 2147483647), so the L
     * suffix only makes the literal a long and does not change the number.
     */
    public static LongConfigItem maxCacheBytes = new LongConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 52428800L // 默认值
    );

    /**
     * The only item in this class built with three arguments; the trailing false is passed
     * straight to JsonConfigItem.
     */
    public static JsonConfigItem cacheKeyConfig = new JsonConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
            , false
    );

    public static LongConfigItem cacheTrimIntervalMs = new LongConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1000L // 默认值
    );

    public static BooleanConfigItem cacheTrimEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem maxCacheFiles = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem cacheEncryptEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static BooleanConfigItem cacheMigrateEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem cacheWarmupEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem cacheWarmupCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem cacheStatsEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );
    public static ReportConfigItem reportConfig = new ReportConfigItem();

    public static IntConfigItem reportBatchEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    /**
     * The only LongConfigItem built from a key alone, with no default argument, so its starting
     * value is whatever LongConfigItem's one-argument constructor sets, not a number written here.
     */
    public static LongConfigItem reportIntervalMs = new LongConfigItem(
            KeyHolder.StringDecoder.decode("", "")
    );

    /**
     * maxReportEvents and reportRetryLimit both default to 100, but they are independent items,
     * and changing one leaves the other at 100.
     */
    public static IntConfigItem maxReportEvents = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 100 // 默认值
    );

    /**
     * 1.0f is exactly representable as a float, unlike 0.3f in scaleThreshold, so an equality test
     * against 1.0 holds for this default.
     */
    public static FloatConfigItem reportSampleRate = new FloatConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1.0f // 默认值
    );

    public static IntConfigItem reportCompressEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem reportRetryEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem reportRetryLimit = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 100 // 默认值
    );

    public static IntConfigItem reportDedupEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    /**
     * reportUrl, reportUrlBackup and reportProxyUrl all default to the empty string, so with
     * nothing configured none of them holds an address.
     */
    public static StringConfigItem reportUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem reportUrlBackup = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem reportProxyUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static BooleanConfigItem reportHttpsEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static StringConfigItem apiBaseUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static IntConfigItem apiVersion = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    /**
     * Its int default of 2500 sits beside timeoutSeconds' default of 15; the two items are
     * separate, and nothing here converts one into the other.
     */
    public static IntConfigItem apiTimeoutMs = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 2500 // 默认值
    );

    public static BooleanConfigItem apiGzipEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem apiRetryCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , -1 // 默认值
    );

    public static BooleanConfigItem apiSignEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem apiCacheEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static StringConfigItem cdnUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem cdnBackupUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem staticUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem imageCdnUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    /**
     * These are doubles, unlike the float ratio items above, and the default of 1.0 lies above
     * imageScaleMin's default of 0.3.
     */
    public static DoubleConfigItem imageScaleDefault = new DoubleConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1.0 // 默认值
    );

    public static DoubleConfigItem imageScaleMin = new DoubleConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0.3 // 默认值
    );

    public static BooleanConfigItem imageWebpEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    /**
     * Among the image switches, imageLazyEnabled, imagePlaceholderEnabled and
     * imageProgressiveEnabled default to true; imageWebpEnabled, imageCacheEnabled,
     * imageFadeEnabled and imageBlurEnabled default to false.
     */
    public static BooleanConfigItem imageLazyEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem imagePlaceholderEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem imageCacheEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem imageProgressiveEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , true // 默认值
    );

    public static BooleanConfigItem imageFadeEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static BooleanConfigItem imageBlurEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static IntConfigItem imageCacheSize = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem imageRetryCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static BooleanConfigItem videoPrefetchEnabled = new BooleanConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , false // 默认值
    );

    public static StringConfigItem videoCdnUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    /**
     * getPreloadSize returns this item's value, so with the default of 0 it returns 0 until
     * another value is configured.
     */
    public static IntConfigItem videoCacheSize = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static ListConfigItem videoPreloadList = new ListConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , new ArrayList<>(0) // 默认值
    );

    public static IntConfigItem videoPreloadCount = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem videoLoopEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem videoAutoNextEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem videoBufferSeconds = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static IntConfigItem videoHardwareEnabled = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 0 // 默认值
    );

    public static IntConfigItem videoMaxBitrate = new IntConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , 1 // 默认值
    );

    public static StringConfigItem videoFallbackUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );

    public static StringConfigItem videoBackupUrl = new StringConfigItem(
            KeyHolder.StringDecoder.decode("", "")
            , "" // 默认值
    );
    /**
     * Like fallbackConfig, this item receives only a key, so its initial content is set by
     * VideoSourceConfigItem.
     */
    public static VideoSourceConfigItem videoSourceConfig = new VideoSourceConfigItem(
            KeyHolder.StringDecoder.decode("", "")
    );

    /**
     * The body is empty on purpose: calling this static method makes the JVM run SdkConfig's
     * static initialization if it has not yet run, which builds every item above in declaration
     * order. Later calls do nothing.
     */
    public static void init() {}

    /** Runs each config class's init, as their {@code @InvokeBy(methodId = "initConfigList")} asks. */
    public static void initConfigList() {
        // The first call to InterstitialConfig.init() also initializes that class. It is the only
        // config class this method reaches, so another config class is set up through this path
        // only if its own init call is added here.
        com.kwad.components.ad.interstitial.config.InterstitialConfig.init();
    }

    /** KB of an ad's video to fetch before it shows: below 0 the whole file, 0 none. */
    public static int getPreloadSize() {
        // The value comes from videoCacheSize, not from a preload-named item such as
        // videoPreloadCount, so changing videoCacheSize's default or configured value changes this
        // result.
        return videoCacheSize.getValue();
    }

    /** How the video cache proxy fetches: 1 or 2 pick a proxy mode, anything else the default proxy. */
    public static int getDownloadMode() {
        // The value is read from videoCacheEnabled and returned unchanged, so any int it holds
        // reaches callers; this method maps nothing.
        return videoCacheEnabled.getValue();
    }
}
