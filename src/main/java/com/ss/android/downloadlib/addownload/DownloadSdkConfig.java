/*
 * Holds the download SDK's process-wide configuration in static fields: the application Context,
 * provider and listener implementations, and a settings JSON source. Callers register pieces
 * through init, init2 and the set methods, and the rest of the library reads them through the get
 * methods. Some getters create a default or no-op implementation on first access and so return
 * non-null. Others return the stored field, which stays null until it is set. isInitialized
 * reports whether five particular fields have been set.
 */
package com.ss.android.downloadlib.addownload;

import android.content.Context;
import android.os.Build;
import android.os.Environment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ss.android.download.api.config.AdEventSettings;
import com.ss.android.download.api.config.AdMonitor;
import com.ss.android.download.api.config.AppInfoProvider;
import com.ss.android.download.api.config.CommandProvider;
import com.ss.android.download.api.config.ConfigProvider;
import com.ss.android.download.api.config.DownloadCallback;
import com.ss.android.download.api.config.DownloadConfig;
import com.ss.android.download.api.config.DownloadLogger;
import com.ss.android.download.api.config.DownloadPolicy;
import com.ss.android.download.api.config.DownloadSettings;
import com.ss.android.download.api.config.EventSender;
import com.ss.android.download.api.config.FileSettings;
import com.ss.android.download.api.config.NetworkProvider;
import com.ss.android.download.api.config.OptionProvider;
import com.ss.android.download.api.config.RequestProvider;
import com.ss.android.download.api.config.SdkConfig;
import com.ss.android.download.api.config.SettingsJsonProvider;
import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.impl.DefaultConfigProvider;
import com.ss.android.download.api.impl.DefaultNetworkProvider;
import com.ss.android.download.api.log.ErrorLogger;
import com.ss.android.download.api.model.ModelConfig;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.callback.DownloadEventListener;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;

import strings.StringDecoder;

import java.io.File;

import org.json.JSONObject;

/**
 * 下载Sdk配置类
 */
public class DownloadSdkConfig {
    /**
     * Always an application Context, because both init methods store getApplicationContext()
     * rather than the argument.
     */
    private static Context appContext;
    private static DownloadSettings downloadHelper;
    private static EventSender eventSender;
    private static ModelConfig modelConfig;
    private static DownloadCallback adDownloadCallback;
    private static OptionProvider optionProvider;
    private static RequestProvider requestProvider;
    private static ConfigProvider configProvider;
    private static NetworkProvider networkProvider;
    private static DownloadPolicy downloadPolicy;

    /**
     * Source of the JSON read by getSettings; when it or its JSON is null, the empty
     * defaultSettings object is used instead.
     */
    private static SettingsJsonProvider settingsJson;
    private static DownloadLogger logger;
    private static ErrorLogger errorLogger;
    private static AdMonitor adSettings;
    private static AdEventSettings adEventSettings;
    private static FileSettings fileSettings;
    private static DownloadConfig downloadConfig;

    private static DownloadEventListener installListener;
    private static AppInfoProvider appInfo;
    private static SdkConfig sdkConfig;
    private static CommandProvider commandProvider;
    /**
     * Created once and empty, so every opt lookup against it returns the caller's default; for
     * example optInt(key, 0) gives 0.
     */
    public static final JSONObject defaultSettings = new JSONObject();

    /**
     * 初始化函数，方式一
     */
    public static void init(Context context) {
        // Keeps the first usable Context. Later calls and null arguments are ignored without
        // error, unlike init2.
        if (appContext == null && context != null && context.getApplicationContext() != null) {
            appContext = context.getApplicationContext();
        }
    }

    @NonNull
    public static AdMonitor getAdSettings() {
        // Lazily installs a no-op monitor so callers can report without null checks;
        // getAdEventListener returns this same instance.
        if (adSettings == null) {
            adSettings = new AdMonitor() {
                @Override
                public void report(String tag, int code, JSONObject extra) {

                }
            };
        }
        return adSettings;
    }

    /**
     * 初始化函数，方式二
     */
    public static void init2(Context context) {
        // Strict variant: a null context or a null application context throws, and a valid one
        // replaces any earlier Context.
        if (context == null || context.getApplicationContext() == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }

        appContext = context.getApplicationContext();
    }

    public static String getDownloadPath() {
        try {
            // getContext throws before initialization; that exception is caught below and the
            // method then returns null.
            int targetSdkVersion = getContext().getApplicationInfo().targetSdkVersion;
            // Scoped storage applies on Android 10 and later when the app targets 10 without
            // legacy storage, or targets above 10. For example, an app targeting 30 on an API 31
            // device uses the app-specific Downloads folder. The SDK_INT test comes first, so
            // isExternalStorageLegacy, added in API 29, is never reached on older devices.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                    && (targetSdkVersion == Build.VERSION_CODES.Q && !Environment.isExternalStorageLegacy() || targetSdkVersion > Build.VERSION_CODES.Q)) {
                // getExternalFilesDir can return null when storage is unavailable; the resulting
                // exception is caught and null is returned.
                return getContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
            } else {
                // Legacy layout: the external storage root joined with a folder name from
                // settings, falling back to the decoded default when the key is absent.
                return Environment.getExternalStorageDirectory().getPath() + File.separator + getSettings().optString(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
            }
        } catch (Throwable t) {
            return null;
        }
    }

    /**
     * DownloadSdkConfig 初始化之后，返回Context
     */
    public static Context getContext() {
        // Throws rather than returning null, so every caller needs init or init2 to have run
        // first.
        if (appContext == null) {
            throw new IllegalArgumentException(StringDecoder.decode("", ""));
        }
        return appContext;
    }

    public static String getTagName() {
        return StringDecoder.decode("", "");
    }

    @NonNull
    public static JSONObject getSettings() {
        // Falls back to defaultSettings when no provider is set or the provider returns null,
        // which keeps the @NonNull contract.
        if (settingsJson != null && settingsJson.getJson() != null)
            return settingsJson.getJson();
        else
            return defaultSettings;
    }

    @NonNull
    public static ModelConfig getModelConfig() {
        // Builds a ModelConfig with the builder's defaults on first use if setModelConfig was
        // never called.
        if (modelConfig == null) {
            modelConfig = new ModelConfig.Builder().build();
        }
        return modelConfig;
    }

    public static DownloadEventListener getInstallProgressListener() {
        // No-op listener created on first use, so install progress can be reported without a null
        // check.
        if (installListener == null) {
            installListener = new DownloadEventListener() {
                @Override
                public void onDownloadEvent(DownloadInfo downloadInfo, BaseException exception, int status) {

                }
            };
        }
        return installListener;
    }

    public static DownloadSettings getDownloadHelper() {
        return downloadHelper;
    }

    public static void setRequestProvider(@NonNull RequestProvider provider) {
        requestProvider = provider;
    }

    public static void setConfigProvider(@NonNull ConfigProvider provider) {
        configProvider = provider;
    }

    public static void setDownloadPolicy(@NonNull DownloadPolicy policyProvider) {
        downloadPolicy = policyProvider;
    }

    public static void setNetworkProvider(@NonNull NetworkProvider networkProvider) {
        DownloadSdkConfig.networkProvider = networkProvider;
    }

    public static void setSettingsJsonSource(@NonNull SettingsJsonProvider settingsJson) {
        DownloadSdkConfig.settingsJson = settingsJson;
    }

    public static void setModelConfig(@NonNull ModelConfig config) {
        modelConfig = config;
    }

    public static void setOptionProvider(@NonNull OptionProvider optionProvider) {
        DownloadSdkConfig.optionProvider = optionProvider;
    }

    @NonNull
    public static ConfigProvider getConfigProvider() {
        // DefaultConfigProvider is created only when no provider was set. Once created it stays
        // until setConfigProvider replaces it.
        if (configProvider == null) {
            configProvider = new DefaultConfigProvider();
        }
        return configProvider;
    }

    @NonNull
    public static NetworkProvider getNetworkProvider() {
        // Same lazy default as the config provider: DefaultNetworkProvider is used until
        // setNetworkProvider supplies another.
        if (networkProvider == null) {
            networkProvider = new DefaultNetworkProvider();
        }
        return networkProvider;
    }

    public static RequestProvider getRequestProvider() {
        return requestProvider;
    }

    /**
     * Alias of getConfigProvider, so it shares the same lazily created default.
     */
    public static ConfigProvider getUiFactory() {
        return getConfigProvider();
    }

    /**
     * Alias of getNetworkProvider, including its default.
     */
    public static NetworkProvider getPermissionChecker() {
        return getNetworkProvider();
    }

    public static AdMonitor getAdEventListener() {
        return getAdSettings();
    }

    public static void setDownloadSettings(DownloadSettings settings) {
        downloadHelper = settings;
    }

    /** Takes down the notification of the download with this id. */
    public static void cancelNotification(String id) {
        try {
            // The id must be a decimal int: "12" cancels notification 12. "abc", null or
            // "3000000000" (beyond int range) throws NumberFormatException, which is passed to the
            // error logger instead of propagating.
            NotificationCache.getInstance().cancelById(Integer.parseInt(id));
        } catch (NumberFormatException e) {
            getErrorLogger().log(e, id);
        }
    }

    public static void setSavePath(String path) {
        // Delegates to AppDownloadManager; nothing is stored in this class.
        AppDownloadManager.getInstance().setSavePath(path);
    }

    @NonNull
    public static EventSender getEventSender() {
        // No-op sender installed on first use; send ignores all its arguments.
        if (eventSender == null) {
            eventSender = new EventSender() {
                @Override
                public void send(@Nullable Context context, @NonNull DownloadModel downloadModel, @Nullable DownloadEventConfig eventConfig, @Nullable DownloadController downloadController, String tag, int status) {

                }
            };
        }
        return eventSender;
    }

    public static void setLogger(DownloadLogger config) {
        logger = config;
    }

    @NonNull
    public static DownloadLogger getLogger() {
        return logger;
    }

    @NonNull
    public static ErrorLogger getErrorLogger() {
        // Discards everything until setErrorLogger supplies a real logger; setErrorLogger also
        // replaces a default that was already created.
        if (errorLogger == null) {
            errorLogger = new ErrorLogger() {

                @Override
                public void log(Throwable throwable, String tag) {

                }
            };
        }
        return errorLogger;
    }

    public static void setErrorLogger(ErrorLogger errorLogger) {
        DownloadSdkConfig.errorLogger = errorLogger;
    }

    public static DownloadConfig getDownloadConfig() {
        return downloadConfig;
    }

    public static DownloadPolicy getDownloadPolicy() {
        return downloadPolicy;
    }

    public static FileSettings getFileSettings() {
        return fileSettings;
    }

    @Nullable
    public static AppInfoProvider getAppInfo() {
        return appInfo;
    }

    @Nullable
    public static OptionProvider getDownloadListener() {
        return optionProvider;
    }

    public static AdEventSettings getAdEventSettings() {
        return adEventSettings;
    }

    public static SdkConfig getSdkConfig() {
        return sdkConfig;
    }

    public static CommandProvider getCommandProvider() {
        return commandProvider;
    }

    /**
     * True only when all five listed fields are non-null; the lazily defaulted providers play no
     * part in this check.
     */
    public static boolean isInitialized() {
        return requestProvider != null //
                && downloadPolicy != null //
                && settingsJson != null //
                && optionProvider != null//
                && logger != null;
    }
    @NonNull
    public static DownloadCallback getDownloadCallback() {
        // No-op callback created on first access; both download notifications are ignored.
        if (adDownloadCallback == null) {
            adDownloadCallback = new DownloadCallback() {
                @Override
                public void onDownload(@Nullable Context context, @NonNull DownloadModel model, @Nullable DownloadController downloadController, @Nullable DownloadEventConfig eventConfig) {

                }

                @Override
                public void onDownloadWithLabel(@Nullable Context context, @NonNull DownloadModel model, @Nullable DownloadController downloadController, @Nullable DownloadEventConfig eventConfig, String tag, @NonNull String label) {

                }
            };
        }
        return adDownloadCallback;
    }
}
