/*
 * Implements the SDK's chainable configuration interface. Each setter stores its provider in the
 * static DownloadSdkConfig and returns this. initDownloader adds a default notification-click
 * callback when the builder has none, always adds a DownloadFileHandler to the completion
 * handlers, and then hands the builder to Downloader.initOrCover. init reads values the setters
 * stored, such as the download path, so it should follow them. It then switches the error logger
 * to ExceptionReporter, applies the save path and notify callback, and moves ROM matching and
 * environment detection onto a background thread.
 */
package com.ss.android.downloadlib;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.ss.android.download.api.DownloadConfigurator;
import com.ss.android.download.api.config.AdSettingsHandler;
import com.ss.android.download.api.config.ConfigProvider;
import com.ss.android.download.api.config.DownloadPolicy;
import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.download.api.config.NetworkProvider;
import com.ss.android.download.api.config.OptionProvider;
import com.ss.android.download.api.config.RequestProvider;
import com.ss.android.download.api.config.SettingsJsonSource;
import com.ss.android.download.api.model.ErrorLogger;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.DownloadModelUtils;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.event.DownloadFileHandler;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.AppOpenUtils;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.DownloadHandlerService;
import com.ss.android.socialbase.appdownloader.callback.DownloadStatusListener;
import com.ss.android.socialbase.appdownloader.device.EnvironmentDetector;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.depend.NotificationClickCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import decoder.StringDecoder;

/**
 * Keeps no state of its own: every value goes into static DownloadSdkConfig fields, so separate
 * instances share one configuration.
 */
class DownloadApiImpl implements DownloadConfigurator {
    @Override
    public DownloadConfigurator setNetworkProvider(@NonNull NetworkProvider networkListener) {
        DownloadSdkConfig.setNetworkProvider(networkListener);
        return this;
    }

    @Override
    public DownloadConfigurator setRequestProvider(@NonNull RequestProvider packageListener) {
        DownloadSdkConfig.setRequestProvider(packageListener);
        return this;
    }

    @Override
    public DownloadConfigurator setConfigProvider(@NonNull ConfigProvider configListener) {
        DownloadSdkConfig.setConfigProvider(configListener);
        return this;
    }

    @Override
    public DownloadConfigurator setDownloadPolicy(@NonNull DownloadPolicy downloadPermissionListener) {
        DownloadSdkConfig.setDownloadPolicy(downloadPermissionListener);
        return this;
    }

    @Override
    public DownloadConfigurator setSettingsJsonSource(@NonNull SettingsJsonSource apkDownloadListener) {
        DownloadSdkConfig.setSettingsJsonSource(apkDownloadListener);
        return this;
    }

    @Override
    public DownloadConfigurator setErrorLogger(@NonNull ErrorLogger uncaughtExceptionListener) {
        DownloadSdkConfig.setErrorLogger(uncaughtExceptionListener);
        return this;
    }

    @Override
    public DownloadConfigurator cancelNotification(String id) {
        DownloadSdkConfig.cancelNotification(id);
        return this;
    }

    @Override
    public DownloadConfigurator setOptionProvider(@NonNull OptionProvider optionListener) {
        DownloadSdkConfig.setOptionProvider(optionListener);
        // Each call to setOptionProvider also installs a new ForegroundMonitor config. The
        // anonymous subclass overrides nothing, so the monitor gets ForegroundConfig's own
        // behaviour.
        ForegroundMonitor.getInstance().setConfig(new ForegroundMonitor.ForegroundConfig() {
        });
        return this;
    }

    @Override
    public DownloadConfigurator initDownloader(final DownloaderBuilder builder) {
        // A callback the caller supplied is left untouched. The completion handler further down is
        // added in either case.
        if (builder.getNotificationClickCallback() == null) {
            builder.notificationClickCallback(new NotificationClickCallback() {
                @Override
                public boolean onCompletedClick(DownloadInfo downloadInfo) {
                    // A null info returns false, so the click is not treated as handled here.
                    if (downloadInfo == null) return false;
                    // Downloads found in the ad cache go to the ad click dispatcher. Anything else
                    // falls back to opening the app by its package name.
                    AdDownloadRecord record = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
                    if (record != null) {
                        AdDownloadDispatcher.processAdClick(record);
                    } else {
                        AppOpenUtils.openApp(DownloadSdkConfig.getContext(), downloadInfo.getPackageName());
                    }
                    // The notification is cancelled on both branches before the click is reported
                    // as handled.
                    NotificationCache.getInstance().cancelById(downloadInfo.getId());
                    return true;
                }

                @Override
                public boolean onUnfinishedClick(DownloadInfo downloadInfo) {
                    boolean isAd = false;
                    DownloadSettings sp = DownloadSettings.obtain(downloadInfo.getId());
                    // A per-download setting equal to 1 takes the resume branch. Any other value,
                    // including an absent one, takes the landing-page branch.
                    int openContinue = sp.getInt(StringDecoder.decode("", ""));
                    if (openContinue == 1) {
                        // Only status -2 is passed to DownloadHandlerService, together with the
                        // app-level status listener and this download's notification listener.
                        // Other statuses just mark the click as handled.
                        if (downloadInfo.getStatus() == -2) {
                            DownloadStatusListener downloadStatusListener = AppDownloadManager.getInstance().getCallbackHolder();
                            DownloadNotificationListener downloadNotificationListener = Downloader.getInstance(DownloadSdkConfig.getContext())
                                    .getDownloadNotificationEventListener(downloadInfo.getId());
                            DownloadHandlerService.handleDownloadStatus(DownloadSdkConfig.getContext(), downloadInfo, downloadStatusListener, downloadNotificationListener);
                        }
                        isAd = true;
                    } else {
                        isAd = tryOpenLanding(downloadInfo);
                    }
                    // A second per-download flag equal to 1 forces true whichever branch ran. For
                    // example, a landing page that failed to open (false) still returns true when
                    // this flag is 1.
                    isAd = sp.optInt(StringDecoder.decode("", ""), 0) == 1 || isAd;
                    return isAd;
                }

                @Override
                public boolean onOtherClick(DownloadInfo downloadInfo) {
                    return false;
                }

                // Returns true only when ad settings exist, a non-empty URL is found and
                // AdSettingsHandler.open reports success.
                private boolean tryOpenLanding(DownloadInfo downloadInfo) {
                    AdSettingsHandler adSettings = DownloadSdkConfig.getAdSettings();
                    if (adSettings != null) {
                        AdDownloadRecord record = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
                        String openUrl;
                        // Non-ad or uncached downloads take the URL from the download's extra
                        // string. Ad records read it from per-download settings, with null as the
                        // default, which then fails the emptiness check.
                        if (record == null || !record.isAd()) {
                            openUrl = DownloadModelUtils.getExtraString(downloadInfo);
                        } else {
                            DownloadSettings sp = DownloadSettings.obtain(downloadInfo.getId());
                            openUrl = sp.optString(StringDecoder.decode("", ""), null);
                        }
                        if (!TextUtils.isEmpty(openUrl)) {
                            return adSettings.open(DownloadSdkConfig.getContext(), openUrl);
                        }
                    }
                    return false;
                }
            });
        }
        // This runs on every call whether or not the callback above was supplied. The builder must
        // be fully set up before initOrCover receives it.
        builder.addDownloadCompleteHandler(new DownloadFileHandler());
        Downloader.initOrCover(builder, true);
        return this;
    }

    @Override
    public DownloadConfigurator setDownloadSettings(DownloadSettingsProvider downloadSettings) {
        DownloadSdkConfig.setDownloadSettings(downloadSettings);
        return this;
    }

    @Override
    public void init() {
        // 更新异常监听器
        if (!DownloadSdkConfig.isInitialized()) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
        }
        // This replaces any logger given through setErrorLogger, so errors reported after init go
        // to ExceptionReporter.
        DownloadSdkConfig.setErrorLogger(ExceptionReporter.getInstance());
        // A failure to apply the download path is printed and ignored so that the rest of init
        // still runs.
        try {
            // 设置对应下载路径
            AppDownloadManager.getInstance().setDefaultSavePath(DownloadSdkConfig.getDownloadPath());
        } catch (Exception e) {
            e.printStackTrace();
        }

        AppDownloadManager.getInstance().setNotifyCallback(AdDownloadHandler.getInstance());
        // Runs on the cached pool, so init returns before ROM matching and environment detection
        // finish.
        DownloadThreadPool.getInstance().executeCached(new Runnable() {
            @Override
            public void run() {
                RomHelper.matchRom("");
                // Only a ROM classified as other turns on the ROM adapter in Downloader2.
                if (RomHelper.isRomVersionOther()) {
                    Downloader2.setRomAdapterEnabled(true);
                }
                DownloadSettings sp = DownloadSettings.obtainGlobal();
                // The global setting defaults to 1, so detection runs unless the setting holds
                // some other value.
                if (sp.optInt(StringDecoder.decode("", ""), 1) == 1) {
                    EnvironmentDetector.detectEnvironment(DownloadSdkConfig.getContext());
                }
            }
        });
    }

    public DownloadApiImpl() {}

}
