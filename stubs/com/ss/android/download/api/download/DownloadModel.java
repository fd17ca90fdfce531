// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.download;

import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** What an ad offers for download: its app, URL and ad data. */
public interface DownloadModel {
    long getId();
    long getExtraValue();
    String getLogExtra();
    String getPackageName();
    String getName();
    String getAppIcon();
    String getDownloadUrl();
    String getMimeType();
    String getFilePath();
    void setFilePath(String path);
    int getVersionCode();
    String getVersionName();
    int getModelType();
    boolean isAd();
    boolean isNeedWifi();
    boolean isShowToast();
    boolean enablePause();
    boolean shouldDownloadWithPatchApply();
    JSONObject getExtra();
    JSONObject getDownloadSettings();
    DeepLink getDeepLink();
    DeepLink getQuickAppModel();
    List<String> getBackupUrls();
    Map<String, String> getHeaders();
    String getFileName();
    String getMd5();
    String getStartToast();
    String getNotificationJumpUrl();
    String getSdkMonitorScene();
    long getExpectFileLength();
    int getExecutorGroup();
    boolean isShowNotification();
    boolean isAutoInstall();
    boolean autoInstallWithoutNotification();
    boolean needIndependentProcess();
    boolean distinctDir();
    IDownloadFileUriProvider getDownloadFileUriProvider();
}
