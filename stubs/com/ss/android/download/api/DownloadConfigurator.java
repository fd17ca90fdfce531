// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api;

import com.ss.android.download.api.config.ConfigProvider;
import com.ss.android.download.api.config.DownloadPolicy;
import com.ss.android.download.api.config.DownloadSettingsProvider;
import com.ss.android.download.api.config.NetworkProvider;
import com.ss.android.download.api.config.OptionProvider;
import com.ss.android.download.api.config.RequestProvider;
import com.ss.android.download.api.config.SettingsJsonSource;
import com.ss.android.download.api.model.ErrorLogger;
import com.ss.android.socialbase.downloader.downloader.DownloaderBuilder;

public interface DownloadConfigurator extends DownloadApi {
    DownloadConfigurator setNetworkProvider(NetworkProvider provider);
    DownloadConfigurator setRequestProvider(RequestProvider provider);
    DownloadConfigurator setConfigProvider(ConfigProvider provider);
    DownloadConfigurator setDownloadPolicy(DownloadPolicy policy);
    DownloadConfigurator setSettingsJsonSource(SettingsJsonSource source);
    DownloadConfigurator setErrorLogger(ErrorLogger logger);
    DownloadConfigurator cancelNotification(String id);
    DownloadConfigurator setOptionProvider(OptionProvider provider);
    DownloadConfigurator initDownloader(DownloaderBuilder builder);
    DownloadConfigurator setDownloadSettings(DownloadSettingsProvider settings);
    void init();
}
