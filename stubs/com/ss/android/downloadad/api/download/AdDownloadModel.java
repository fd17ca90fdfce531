// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.downloadad.api.download;

import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.socialbase.downloader.depend.IDownloadFileUriProvider;

import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/** An ad's download: what the ad SDK hands over on a click. */
public class AdDownloadModel implements DownloadModel {
    private long adId;
    private long extraValue;
    private String logExtra;
    private String packageName;
    private String appName;
    private String appIcon;
    private String downloadUrl;
    private String mimeType;
    private String filePath;
    private int versionCode;
    private String versionName;
    private int modelType;
    private boolean isAd = true;
    private boolean needWifi;
    private boolean showToast = true;
    private boolean enablePause = true;
    private JSONObject extra;
    private JSONObject downloadSettings;
    private DeepLink deepLink;
    private DeepLink quickAppModel;
    private String taskKey;
    private int funnelType = 1;
    private List<String> backupUrls;
    private Map<String, String> headers;
    private String fileName;
    private String md5;
    private String startToast;
    private String notificationJumpUrl;
    private String sdkMonitorScene;
    private long expectFileLength;
    private int executorGroup;
    private boolean showNotification = true;
    private boolean autoInstall = true;

    @Override public long getId() { return adId; }
    @Override public long getExtraValue() { return extraValue; }
    @Override public String getLogExtra() { return logExtra; }
    @Override public String getPackageName() { return packageName; }
    public void setPackageName(String name) { packageName = name; }
    @Override public String getName() { return appName; }
    @Override public String getAppIcon() { return appIcon; }
    @Override public String getDownloadUrl() { return downloadUrl; }
    public void setDownloadUrl(String url) { downloadUrl = url; }
    @Override public String getMimeType() { return mimeType; }
    @Override public String getFilePath() { return filePath; }
    @Override public void setFilePath(String path) { filePath = path; }
    @Override public int getVersionCode() { return versionCode; }
    @Override public String getVersionName() { return versionName; }
    @Override public int getModelType() { return modelType; }
    @Override public boolean isAd() { return isAd; }
    @Override public boolean isNeedWifi() { return needWifi; }
    @Override public boolean isShowToast() { return showToast; }
    @Override public boolean enablePause() { return enablePause; }
    /**
     * Always false in this stub, and its Builder has no setter for it; the SDK's AdDownloadModel
     * takes this flag from its Builder.
     */
    @Override public boolean shouldDownloadWithPatchApply() { return false; }
    @Override public JSONObject getExtra() { return extra; }
    @Override public JSONObject getDownloadSettings() { return downloadSettings; }
    @Override public DeepLink getDeepLink() { return deepLink; }
    @Override public DeepLink getQuickAppModel() { return quickAppModel; }
    @Override public List<String> getBackupUrls() { return backupUrls; }
    @Override public Map<String, String> getHeaders() { return headers; }
    @Override public String getFileName() { return fileName; }
    @Override public String getMd5() { return md5; }
    @Override public String getStartToast() { return startToast; }
    @Override public String getNotificationJumpUrl() { return notificationJumpUrl; }
    @Override public String getSdkMonitorScene() { return sdkMonitorScene; }
    @Override public long getExpectFileLength() { return expectFileLength; }
    @Override public int getExecutorGroup() { return executorGroup; }
    @Override public boolean isShowNotification() { return showNotification; }
    @Override public boolean isAutoInstall() { return autoInstall; }
    /**
     * This method and the three after it return fixed values here (false, false, false and a null
     * provider), and the Builder cannot change them; in the SDK's AdDownloadModel each of them
     * comes from a value set on its Builder.
     */
    @Override public boolean autoInstallWithoutNotification() { return false; }
    @Override public boolean needIndependentProcess() { return false; }
    @Override public boolean distinctDir() { return false; }
    @Override public IDownloadFileUriProvider getDownloadFileUriProvider() { return null; }
    public void setId(long id) { adId = id; }
    public void setExtraValue(long value) { extraValue = value; }
    public String getTaskKey() { return taskKey; }
    public int getFunnelType() { return funnelType; }
    public void setFunnelType(int type) { funnelType = type; }

    public static class Builder {
        private final AdDownloadModel m = new AdDownloadModel();

        public Builder setAdId(long id) { m.adId = id; return this; }
        public Builder setExtraValue(long value) { m.extraValue = value; return this; }
        public Builder setLogExtra(String logExtra) { m.logExtra = logExtra; return this; }
        public Builder setPackageName(String name) { m.packageName = name; return this; }
        public Builder setAppName(String name) { m.appName = name; return this; }
        public Builder setAppIcon(String icon) { m.appIcon = icon; return this; }
        public Builder setDownloadUrl(String url) { m.downloadUrl = url; return this; }
        public Builder setMimeType(String type) { m.mimeType = type; return this; }
        public Builder setFilePath(String path) { m.filePath = path; return this; }
        public Builder setVersionCode(int code) { m.versionCode = code; return this; }
        public Builder setVersionName(String name) { m.versionName = name; return this; }
        public Builder setModelType(int type) { m.modelType = type; return this; }
        public Builder setIsAd(boolean ad) { m.isAd = ad; return this; }
        public Builder setNeedWifi(boolean wifi) { m.needWifi = wifi; return this; }
        public Builder setExtra(JSONObject extra) { m.extra = extra; return this; }
        public Builder setDownloadSettings(JSONObject settings) { m.downloadSettings = settings; return this; }
        public Builder setDeepLink(DeepLink link) { m.deepLink = link; return this; }
        public Builder setQuickAppModel(DeepLink link) { m.quickAppModel = link; return this; }
        public Builder setTaskKey(String key) { m.taskKey = key; return this; }
        public Builder setFileName(String name) { m.fileName = name; return this; }
        public Builder setMd5(String md5) { m.md5 = md5; return this; }
        public Builder setShowNotification(boolean show) { m.showNotification = show; return this; }
        public Builder setAutoInstall(boolean auto) { m.autoInstall = auto; return this; }
        public AdDownloadModel build() { return m; }
    }
}
