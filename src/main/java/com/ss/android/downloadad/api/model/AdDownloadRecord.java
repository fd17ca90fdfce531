package com.ss.android.downloadad.api.model;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DeepLink;
import com.ss.android.download.api.util.JsonUtils;
import com.ss.android.downloadad.api.constant.AdBaseConstants;
import com.ss.android.downloadad.api.download.AdDownloadController;
import com.ss.android.downloadad.api.download.AdDownloadEventConfig;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;

import KeyHolder.StringDecoder;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * Implements AdEventParams by returning stored fields, freshly rebuilt SDK objects, or fixed
 * values (null or -1) for data the record does not keep.
 */
public class AdDownloadRecord implements AdEventParams {

    /**
     * Reads each field under a key from StringDecoder, mostly through opt* calls that return a
     * default instead of throwing when a key is missing or has the wrong type. A null input
     * returns null rather than an empty record. If an exception is thrown midway, it is logged and
     * the record is returned with the fields set so far; the remaining fields keep their
     * initializers.
     */
    public static AdDownloadRecord fromJson(JSONObject jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        // Built with the private constructor, so any field not read below keeps its initializer:
        // minDelay stays -1 and launched, finished, installed and downloaded stay false, because
        // toJson writes none of them either.
        AdDownloadRecord record = new AdDownloadRecord();
        try {
            record.setAdId(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setExtraValue(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setLogExtra(jsonObject.optString(StringDecoder.decode("", "")));
            // optInt yields 0 for a missing key, so an absent entry replaces the downloadType
            // initializer of 1 with 0.
            record.setDownloadType(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setPackageName(jsonObject.optString(StringDecoder.decode("", "")));
            // Falls back to true when absent, matching the field initializer, so JSON without this
            // key still yields an ad record.
            record.setAd(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
            // setCreateTime ignores values that are zero or negative, so a non-positive parsed
            // value leaves createTime at its initial 0.
            record.setCreateTime(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setVersionCode(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setVersionName(jsonObject.optString(StringDecoder.decode("", "")));
            record.setAdIndex(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setEnableV3Event(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.setPercent(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setClickButtonTag(jsonObject.optString(StringDecoder.decode("", "")));
            record.setRefer(jsonObject.optString(StringDecoder.decode("", "")));
            record.setDownloadUrl(jsonObject.optString(StringDecoder.decode("", "")));
            record.setEnableBackDialog(jsonObject.optBoolean(StringDecoder.decode("", "")));
            // paused and canceled are final AtomicBooleans, so they are restored with set on the
            // existing instances rather than through setters.
            record.paused.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.canceled.set(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.setRetryCount(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setEventTag(jsonObject.optString(StringDecoder.decode("", "")));
            record.setDeepLinkOpenUrl(jsonObject.optString(StringDecoder.decode("", "")));
            record.setLinkMode(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setDownloadMode(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setModelType(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setAppName(jsonObject.optString(StringDecoder.decode("", "")));
            record.setAppIcon(jsonObject.optString(StringDecoder.decode("", "")));
            record.setClickCount(jsonObject.optInt(StringDecoder.decode("", ""), 0));
            // toJson writes createTime in place of a zero overrideTime, so a record saved with
            // overrideTime 0 and createTime 5000 comes back here with overrideTime 5000.
            record.setOverrideTime(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setOpenCount(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setVersionTime(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setStartTime(JsonUtils.getLong(jsonObject, StringDecoder.decode("", "")));
            record.setMaxRetry(jsonObject.optInt(StringDecoder.decode("", "")));
            record.setInstallerPkg(jsonObject.optString(StringDecoder.decode("", "")));
            // pauseTime and lastShowTime use optLong directly, which returns 0 for a missing key,
            // while the other long fields go through JsonUtils.getLong.
            record.setPauseTime(jsonObject.optLong(StringDecoder.decode("", "")));
            record.setLastShowTime(jsonObject.optLong(StringDecoder.decode("", "")));
            record.setAutoOpen(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.setMimeType(jsonObject.optString(StringDecoder.decode("", "")));
            record.setPatchApply(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.setAutoInstall(jsonObject.optBoolean(StringDecoder.decode("", "")));
            // funnelType falls back to 1 when absent, the same value as its field initializer.
            record.setFunnelType(jsonObject.optInt(StringDecoder.decode("", ""), 1));
            record.setWebUrl(jsonObject.optString(StringDecoder.decode("", "")));
            // The compliance dialog flag defaults to true when absent, like its field.
            record.setEnableComplianceDialog(jsonObject.optBoolean(StringDecoder.decode("", ""), true));
            record.setAutoDownloadOnCardShow(jsonObject.optBoolean(StringDecoder.decode("", "")));
            // toJson stores these four flags as ints, 1 for true and 0 for false. Reading compares
            // with 1 and defaults to 1, so a missing key gives true, a stored 0 gives false, and
            // any other number, such as 2, also gives false.
            record.setEnableNewActivity(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            record.setEnableShowDialog(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            record.setEnableAH(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            record.setEnableAM(jsonObject.optInt(StringDecoder.decode("", ""), 1) == 1);
            // optJSONObject returns null when the key is missing or its value is not an object, so
            // extra may be null afterwards.
            record.setExtra(jsonObject.optJSONObject(StringDecoder.decode("", "")));
            record.setEnableNotification(jsonObject.optBoolean(StringDecoder.decode("", "")));
            record.setTaskKey(jsonObject.optString(StringDecoder.decode("", "")));
        } catch (Exception e) {
            // The record is still returned after this, holding only the fields assigned before the
            // failure.
            DownloadSdkConfig.getErrorLogger().log(e, StringDecoder.decode("", ""));
        }
        return record;
    }

    private long adId;

    private long extraValue;

    private String logExtra;

    private String packageName;

    /**
     * Neither public constructor sets this, so new records carry 1 until setDownloadType is
     * called; fromJson replaces it with the stored value or 0.
     */
    private int downloadType = 1;

    private long createTime;

    private boolean ad = true;

    private int versionCode;

    private String versionName;

    private int adIndex;

    private boolean enableV3Event;

    private boolean enableBackDialog = false;

    private int percent;

    private int clickCount = 0;

    private int retryCount;

    private long overrideTime;

    private boolean launched;

    private boolean finished;

    private int openCount = 0;

    private boolean autoOpen = false;

    private long versionTime;

    private String clickButtonTag;

    private String refer;

    private long startTime;

    private int maxRetry;

    private String installerPkg;

    private long pauseTime;

    private long lastShowTime;

    private boolean patchApply = false;

    private boolean autoDownloadOnCardShow;

    private boolean enableNewActivity = true;

    /**
     * The constructors do not set this, so it stays true unless fromJson or setEnableShowDialog
     * changes it; isInstallGuideEnabled reports it.
     */
    private boolean enableShowDialog = true;

    /**
     * Also left alone by the constructors, so it starts false for new records and is only changed
     * by fromJson or setEnableNotification.
     */
    private boolean enableNotification;

    private JSONObject extra;

    private boolean autoInstall;

    /**
     * Marked transient and not written by toJson, so it is not kept across a save and starts false
     * after fromJson.
     */
    private transient boolean shouldShow;

    private int linkMode;

    private int downloadMode;

    private int modelType;

    private String appName;

    private String appIcon;

    private String downloadUrl;

    private String mimeType;

    private boolean deleted;

    private boolean dismissed;

    public boolean enableAH = true;

    public boolean enableAM = true;

    /**
     * Like installed, notified, sent, dismissed, deleted, launched and finished, this flag lives
     * only in memory: toJson does not write it and fromJson does not read it.
     */
    private boolean downloaded;

    private boolean installed;

    private boolean notified;

    private boolean sent;

    /**
     * Neither constructor fills this; it is set only through setEventTag or fromJson.
     */
    private String eventTag;

    private String deepLinkOpenUrl;

    private String webUrl;

    /**
     * Public final AtomicBooleans, so callers can change pause and cancel state atomically without
     * locking the record; toJson takes a snapshot of each with get().
     */
    public final AtomicBoolean paused = new AtomicBoolean(false);

    public final AtomicBoolean canceled = new AtomicBoolean(false);

    @AdBaseConstants.FunnelType
    private int funnelType = 1;

    private boolean enableComplianceDialog = true;

    /**
     * -1 until setMinDelay is called; toJson does not write it, so a restored record always starts
     * at -1.
     */
    private long minDelay = -1;

    private String taskKey;


    /**
     * Private, and called only by fromJson, which then fills the fields itself.
     */
    private AdDownloadRecord() {
    }


    /**
     * Delegates with adIndex 0.
     */
    public AdDownloadRecord(DownloadModel downloadModel, DownloadEventConfig mEventConfig,
                            DownloadController mDownloadController) {
        this(downloadModel, mEventConfig, mDownloadController, 0);
    }

    /**
     * Copies identity and package data from the model, event settings from the event config, and
     * display flags from the controller. All three arguments are dereferenced without null checks,
     * so each must be non-null.
     */
    public AdDownloadRecord(DownloadModel downloadModel, DownloadEventConfig mEventConfig,
                            DownloadController mDownloadController, int adIndex) {
        adId = downloadModel.getId();
        extraValue = downloadModel.getExtraValue();
        logExtra = downloadModel.getLogExtra();
        packageName = downloadModel.getPackageName();
        extra = downloadModel.getExtra();
        ad = downloadModel.isAd();
        versionCode = downloadModel.getVersionCode();
        versionName = downloadModel.getVersionName();
        downloadUrl = downloadModel.getDownloadUrl();
        // getDeepLink is called again for each URL; when it returns null, both deepLinkOpenUrl and
        // webUrl stay null.
        if (downloadModel.getDeepLink() != null) {
            deepLinkOpenUrl = downloadModel.getDeepLink().getOpenUrl();
            webUrl = downloadModel.getDeepLink().getWebUrl();
        }
        modelType = downloadModel.getModelType();
        appName = downloadModel.getName();
        appIcon = downloadModel.getAppIcon();
        mimeType = downloadModel.getMimeType();
        clickButtonTag = mEventConfig.getClickButtonTag();
        refer = mEventConfig.getRefer();
        enableV3Event = mEventConfig.isEnableV3Event();

        // Only these controller flags are copied; enableShowDialog and enableNotification are not
        // among them and keep their initializers.
        enableBackDialog = mDownloadController.isEnableBackDialog();
        linkMode = mDownloadController.getLinkMode();
        downloadMode = mDownloadController.getDownloadMode();
        enableComplianceDialog = mDownloadController.enableShowComplianceDialog();
        autoDownloadOnCardShow = mDownloadController.isAutoDownloadOnCardShow();
        enableNewActivity = mDownloadController.enableNewActivity();
        enableAH = mDownloadController.enableAH();
        enableAM = mDownloadController.enableAM();

        this.adIndex = adIndex;
        // createTime takes the current wall-clock time in milliseconds, and overrideTime starts
        // equal to it, so getOverrideTime returns the creation time until setOverrideTime changes
        // it.
        createTime = System.currentTimeMillis();
        overrideTime = createTime;
        patchApply = downloadModel.shouldDownloadWithPatchApply();
        // Only AdDownloadModel exposes a task key; for any other model type taskKey stays null.
        if (downloadModel instanceof AdDownloadModel) {
            taskKey = ((AdDownloadModel) downloadModel).getTaskKey();
        }
    }


    /**
     * Builds a new AdDownloadController on each call, carrying back the back-dialog flag, link
     * mode, download mode, compliance-dialog flag, enableAH and enableAM.
     */
    public AdDownloadController toDownloadController() {
        return new AdDownloadController.Builder()
                .setIsEnableBackDialog(enableBackDialog)
                .setLinkMode(linkMode)
                .setDownloadMode(downloadMode)
                .setEnableShowComplianceDialog(enableComplianceDialog)
                .setEnableAH(enableAH)
                .setEnableAM(enableAM)
                .build();
    }

    /**
     * Builds a new AdDownloadModel on each call, so edits to the returned model do not reach this
     * record. A DeepLink is always created, even when both stored URLs are null, with null as its
     * third argument.
     */
    public AdDownloadModel toDownloadModel() {
        return new AdDownloadModel.Builder()
                .setAdId(adId)
                .setExtraValue(extraValue)
                .setLogExtra(logExtra)
                .setPackageName(packageName)
                .setExtra(extra)
                .setIsAd(ad)
                .setVersionCode(versionCode)
                .setVersionName(versionName)
                .setDownloadUrl(downloadUrl)
                .setModelType(modelType)
                .setMimeType(mimeType)
                .setAppName(appName)
                .setAppIcon(appIcon)
                .setTaskKey(taskKey)
                .setDeepLink(new DeepLink(deepLinkOpenUrl, webUrl, null))
                .build();
    }

    /**
     * Creates a new event config on each call from the button tag, refer and V3 event flag.
     */
    public AdDownloadEventConfig toEventConfig() {
        return new AdDownloadEventConfig.Builder()
                .setClickButtonTag(clickButtonTag)
                .setRefer(refer)
                .setIsEnableV3Event(enableV3Event)
                .build();
    }

    @Override
    public String getPackageName() {
        return packageName;
    }

    @Override
    public long getAdId() {
        return adId;
    }

    @Override
    public long getExtraValue() {
        return extraValue;
    }

    @Override
    public String getLogExtra() {
        return logExtra;
    }

    @Override
    public JSONObject getExtra() {
        return extra;
    }

    /**
     * This getter and the two after it rebuild their objects through the matching to* method, so
     * repeated calls return distinct instances and each call runs a builder.
     */
    @Override
    public DownloadEventConfig getEventConfig() {
        return toEventConfig();
    }

    @Override
    public DownloadModel getDownloadModel() {
        return toDownloadModel();
    }

    @Override
    public DownloadController getDownloadController() {
        return toDownloadController();
    }

    /**
     * Always -1; the record stores no status code.
     */
    @Override
    public int getStatusCode() {
        return -1;
    }

    @Override
    public String getDownloadUrl() {
        return downloadUrl;
    }

    @Override
    public String getRefer() {
        return refer;
    }

    @Override
    public boolean isEnableV3Event() {
        return enableV3Event;
    }

    @Override
    public int getFunnelType() {
        return funnelType;
    }

    @Override
    public boolean isAd() {
        return ad;
    }

    @Override
    public String getClickButtonTag() {
        return clickButtonTag;
    }

    /**
     * The record keeps no tag list, extra object, download settings, event extra or params JSON,
     * so these five getters return null.
     */
    @Override
    public List<String> getTagList() {
        return null;
    }

    @Override
    public Object getExtraObject() {
        return null;
    }

    @Override
    public int getAdIndex() {
        return adIndex;
    }

    @Override
    public String getDeepLinkOpenUrl() {
        return deepLinkOpenUrl;
    }

    @Override
    public boolean isEnableNewActivity() {
        return enableNewActivity;
    }

    @Override
    public JSONObject getDownloadSettings() {
        return null;
    }

    @Override
    public JSONObject getEventExtra() {
        return null;
    }

    @Override
    public JSONObject getParamsJson() {
        return null;
    }


    public int getVersionCode() {
        return versionCode;
    }

    public int getClickCount() {
        return clickCount;
    }

    public void setClickCount(int clickCount) {
        this.clickCount = clickCount;
    }

    /**
     * Synchronized on the record so that concurrent increments are not lost; setClickCount and
     * getClickCount take no lock.
     */
    public synchronized void incrementClickCount() {
        clickCount++;
    }

    public int getOpenCount() {
        return openCount;
    }

    public void setOpenCount(int openCount) {
        this.openCount = openCount;
    }

    /**
     * Synchronized in the same way as incrementClickCount; setOpenCount and getOpenCount take no
     * lock.
     */
    public synchronized void incrementOpenCount() {
        openCount++;
    }

    public boolean isAutoOpen() {
        return autoOpen;
    }

    public boolean isNotified() {
        return notified;
    }

    public void setNotified(boolean notified) {
        this.notified = notified;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isPatchApply() {
        return patchApply;
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    public String getMimeType() {
        return mimeType;
    }

    public void setOverrideTime(long overrideTime) {
        this.overrideTime = overrideTime;
    }

    public void setAutoDownloadOnCardShow(boolean autoDownloadOnCardShow) {
        this.autoDownloadOnCardShow = autoDownloadOnCardShow;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public void setDismissed(boolean dismissed) {
        this.dismissed = dismissed;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    /**
     * Affects only the in-memory record, because shouldShow is not saved by toJson.
     */
    public void setShouldShow(boolean shouldShow) {
        this.shouldShow = shouldShow;
    }

    public boolean isShouldShow() {
        return shouldShow;
    }

    public void setEnableV3Event(boolean enableV3Event) {
        this.enableV3Event = enableV3Event;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setAutoOpen(boolean autoOpen) {
        this.autoOpen = autoOpen;
    }

    public void setEnableBackDialog(boolean enableBackDialog) {
        this.enableBackDialog = enableBackDialog;
    }

    public boolean isEnableBackDialog() {
        return enableBackDialog;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public void setAdIndex(int adIndex) {
        this.adIndex = adIndex;
    }

    public void setLinkMode(int linkMode) {
        this.linkMode = linkMode;
    }

    public void setDownloadMode(int downloadMode) {
        this.downloadMode = downloadMode;
    }

    public void setDownloadType(int downloadType) {
        this.downloadType = downloadType;
    }

    public void setLaunched(boolean launched) {
        this.launched = launched;
    }

    public boolean isLaunched() {
        return launched;
    }

    public void setPatchApply(boolean patchApply) {
        this.patchApply = patchApply;
    }

    public void setFinished(boolean finished) {
        this.finished = finished;
    }

    public void setVersionTime(long versionTime) {
        this.versionTime = versionTime;
    }

    public boolean isInstalled() {
        return installed;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public boolean isFinished() {
        return finished;
    }

    public int getLinkMode() {
        return linkMode;
    }

    public int getDownloadType() {
        return downloadType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public boolean isEnableNotification() {
        return enableNotification;
    }

    public int getPercent() {
        return percent;
    }

    /**
     * Stored as given, with no range check.
     */
    public void setPercent(int percent) {
        this.percent = percent;
    }

    public long getLastShowTime() {
        return lastShowTime;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    public long getPauseTime() {
        return pauseTime;
    }

    public void setPauseTime(long pauseTime) {
        this.pauseTime = pauseTime;
    }

    public void setEnableNotification(boolean enableNotification) {
        this.enableNotification = enableNotification;
    }

    public boolean isAutoInstall() {
        return autoInstall;
    }

    public void setAutoInstall(boolean autoInstall) {
        this.autoInstall = autoInstall;
    }

    public void setExtraValue(long extraValue) {
        this.extraValue = extraValue;
    }

    public void setClickButtonTag(String clickButtonTag) {
        this.clickButtonTag = clickButtonTag;
    }

    public void setRefer(String refer) {
        this.refer = refer;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setLogExtra(String logExtra) {
        this.logExtra = logExtra;
    }

    /**
     * Writes every saved field under the keys fromJson reads, into a new JSONObject on each call.
     * JSONObject.put throws JSONException for a null name or a non-finite number; such an
     * exception is logged and the object is returned with the entries written so far.
     */
    public JSONObject toJson() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put(StringDecoder.decode("", ""), adId);
            jsonObject.put(StringDecoder.decode("", ""), extraValue);
            // When a string field such as logExtra is null, put removes the key instead of storing
            // a value, and fromJson's optString then returns an empty string, so null strings come
            // back as "".
            jsonObject.put(StringDecoder.decode("", ""), logExtra);
            jsonObject.put(StringDecoder.decode("", ""), downloadType);
            jsonObject.put(StringDecoder.decode("", ""), packageName);
            jsonObject.put(StringDecoder.decode("", ""), ad);
            jsonObject.put(StringDecoder.decode("", ""), createTime);
            // A null extra likewise leaves no entry, and fromJson's optJSONObject then restores
            // null.
            jsonObject.put(StringDecoder.decode("", ""), extra);
            jsonObject.put(StringDecoder.decode("", ""), versionCode);
            jsonObject.put(StringDecoder.decode("", ""), versionName);
            jsonObject.put(StringDecoder.decode("", ""), adIndex);
            jsonObject.put(StringDecoder.decode("", ""), enableV3Event);
            jsonObject.put(StringDecoder.decode("", ""), percent);
            jsonObject.put(StringDecoder.decode("", ""), clickButtonTag);
            jsonObject.put(StringDecoder.decode("", ""), refer);
            jsonObject.put(StringDecoder.decode("", ""), downloadUrl);
            jsonObject.put(StringDecoder.decode("", ""), enableBackDialog);
            jsonObject.put(StringDecoder.decode("", ""), paused.get());
            jsonObject.put(StringDecoder.decode("", ""), canceled.get());
            jsonObject.put(StringDecoder.decode("", ""), retryCount);
            jsonObject.put(StringDecoder.decode("", ""), eventTag);
            jsonObject.put(StringDecoder.decode("", ""), deepLinkOpenUrl);
            jsonObject.put(StringDecoder.decode("", ""), linkMode);
            jsonObject.put(StringDecoder.decode("", ""), downloadMode);
            jsonObject.put(StringDecoder.decode("", ""), modelType);
            jsonObject.put(StringDecoder.decode("", ""), appName);
            jsonObject.put(StringDecoder.decode("", ""), appIcon);
            jsonObject.put(StringDecoder.decode("", ""), clickCount);
            // Same fallback as getOverrideTime: with overrideTime 0 and createTime 5000, 5000 is
            // written.
            jsonObject.put(StringDecoder.decode("", ""),
                    overrideTime == 0 ? createTime : overrideTime);
            jsonObject.put(StringDecoder.decode("", ""), openCount);
            jsonObject.put(StringDecoder.decode("", ""), versionTime);
            jsonObject.put(StringDecoder.decode("", ""), this.startTime);
            jsonObject.put(StringDecoder.decode("", ""), maxRetry);
            jsonObject.put(StringDecoder.decode("", ""), autoOpen);
            jsonObject.put(StringDecoder.decode("", ""), mimeType);
            jsonObject.put(StringDecoder.decode("", ""), patchApply);
            jsonObject.put(StringDecoder.decode("", ""), installerPkg);
            jsonObject.put(StringDecoder.decode("", ""), lastShowTime);
            jsonObject.put(StringDecoder.decode("", ""), pauseTime);
            jsonObject.put(StringDecoder.decode("", ""), autoInstall);
            jsonObject.put(StringDecoder.decode("", ""), funnelType);
            jsonObject.put(StringDecoder.decode("", ""), webUrl);
            jsonObject.put(StringDecoder.decode("", ""),
                    enableComplianceDialog);
            jsonObject.put(StringDecoder.decode("", ""),
                    autoDownloadOnCardShow);
            // Stored as 1 or 0 rather than as a boolean; fromJson turns it back into a boolean by
            // comparing with 1.
            jsonObject.put(StringDecoder.decode("", ""),
                    enableNewActivity ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""),
                    enableShowDialog ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), enableAH ? 1 : 0);
            jsonObject.put(StringDecoder.decode("", ""), enableAM ? 1 : 0);
            // putOpt skips a null name or value; the autoboxed boolean is never null, so here it
            // behaves like put.
            jsonObject.putOpt(StringDecoder.decode("", ""),
                    enableNotification);
            jsonObject.put(StringDecoder.decode("", ""), taskKey);
        } catch (Exception e) {
            // The partially filled object is still returned after logging.
            DownloadSdkConfig.getErrorLogger().log(e, StringDecoder.decode("", ""));
        }
        return jsonObject;
    }

    public boolean isDismissed() {
        return dismissed;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public void setEventTag(String eventTag) {
        this.eventTag = eventTag;
    }

    public void setDeepLinkOpenUrl(String deepLinkOpenUrl) {
        this.deepLinkOpenUrl = deepLinkOpenUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setModelType(int modelType) {
        this.modelType = modelType;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setAppIcon(String appIcon) {
        this.appIcon = appIcon;
    }

    public void setAd(boolean ad) {
        this.ad = ad;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }

    public void setFunnelType(int funnelType) {
        this.funnelType = funnelType;
    }

    public void setEnableShowDialog(boolean enableShowDialog) {
        this.enableShowDialog = enableShowDialog;
    }

    public void setEnableAH(boolean enableAH) {
        this.enableAH = enableAH;
    }

    public void setEnableAM(boolean enableAM) {
        this.enableAM = enableAM;
    }


    public long getMinDelay() {
        return minDelay;
    }

    public void setMinDelay(long minDelay) {
        this.minDelay = minDelay;
    }

    public void setTaskKey(String taskKey) {
        this.taskKey = taskKey;
    }

    /**
     * Returns exactly what getTaskKey returns.
     */
    public String getTaskKey2() {
        return getTaskKey();
    }

    public boolean isSent() {
        return sent;
    }

    /** Nothing reads a record's finish time. */
    public void setFinishTime(long finishTime) {
    }

    /**
     * Reports enableShowDialog, which defaults to true and is saved as the 1/0 flag.
     */
    public boolean isInstallGuideEnabled() {
        return enableShowDialog;
    }

    public String getTaskKey() {
        return taskKey;
    }

    public void setEnableComplianceDialog(boolean enableComplianceDialog) {
        this.enableComplianceDialog = enableComplianceDialog;
    }

    public void setEnableNewActivity(boolean enableNewActivity) {
        this.enableNewActivity = enableNewActivity;
    }

    public String getInstallerPkg() {
        return installerPkg;
    }

    public void setInstallerPkg(String installerPkg) {
        this.installerPkg = installerPkg;
    }

    // Falls back to the creation time when no override time was set
    public long getOverrideTime() {
        return overrideTime == 0 ? createTime : overrideTime;
    }

    public void setExtra(JSONObject extra) {
        this.extra = extra;
    }

    public int getMaxRetry() {
        return maxRetry;
    }

    public void setMaxRetry(int maxRetry) {
        this.maxRetry = maxRetry;
    }

    public long getVersionTime() {
        return versionTime;
    }

    public String getEventTag() {
        return eventTag;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setAdId(long adId) {
        this.adId = adId;
    }

    /**
     * Ignores zero or negative times, so a 0 from fromJson or from a caller cannot clear a
     * creation time already set; createTime 5000 followed by setCreateTime(0) stays 5000.
     */
    public void setCreateTime(long createTime) {
        if (createTime > 0)
            this.createTime = createTime;
    }
}
