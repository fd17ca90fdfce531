/*
 * Turns download lifecycle changes, clicks, quick-app actions and errors into analytics events and
 * hands them to the request provider set in DownloadSdkConfig. Each public method resolves its ad
 * data from AdModelCache, either as an AdDownloadRecord found by download or a DownloadInfo2
 * bundle found by id, and fills a JSONObject with event-specific fields. Every path ends in
 * dispatchEvent, which rejects null or invalid parameters, merges in common fields from
 * buildEventParams, builds an EventModel and routes it to the V1 or V3 sender. Failure events also
 * change the record's counters and timestamps, which later status events read back, and the record
 * is then saved through AdModelStore.
 */
package com.ss.android.downloadlib.database;

import android.os.Build;

import androidx.annotation.NonNull;

import com.ss.android.download.api.download.DownloadController;
import com.ss.android.download.api.download.DownloadEventConfig;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.EventModel;
import com.ss.android.downloadad.api.download.AdDownloadModel;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.AdDownloadHandler;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.DownloadInfo2;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DownloadJsonHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import KeyHolder.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless dispatcher. All shared state lives in AdModelCache, AdModelStore and the records
 * passed in, so the one instance from Holder can serve every caller.
 */
public class EventDispatcher {

    private EventDispatcher() {
    }

    public static EventDispatcher getInstance() {
        return Holder.getInstance();
    }

    /**
     * Sends an action event with no DownloadInfo, so the switch cases in sendActionEvent get null
     * for that argument.
     */
    public void sendStatusEvent(final long downloadId, int position) {
        sendActionEvent(downloadId, position, null);
    }

    /**
     * Reports a failed download for the ad record matching downloadInfo. Unknown downloads are
     * logged and dropped, and paused records are skipped so that a user pause is not reported as a
     * failure.
     */
    public void onDownloadFailed(DownloadInfo downloadInfo, BaseException error) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adDownloadRecord == null) {
            ExceptionReporter.getInstance().
                    logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (adDownloadRecord.paused.get()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // 基础参数
            DownloadJsonHelper.appendBaseInfo(downloadInfo, json);
            // 下载信息参数
            AdDownloadHandler.fillDownloadInfo(json, downloadInfo);
            if (error != null) {
                // 错误
                json.putOpt(StringDecoder.decode("", ""), error.getErrorCode());
                json.putOpt(StringDecoder.decode("", ""), error.getErrorMessage());
                // The error code and message are stored on the record so that
                // sendDownloadStatusEvent can later report them through getRetryCount and
                // getEventTag.
                adDownloadRecord.setRetryCount(error.getErrorCode());
                adDownloadRecord.setEventTag(error.getErrorMessage());
            }
            // 次数
            adDownloadRecord.incrementClickCount();
            json.put(StringDecoder.decode("", ""), adDownloadRecord.getClickCount());
            // 进度百分比
            if (downloadInfo.getTotalBytes() > 0) {
                json.put(StringDecoder.decode("", ""),
                        1.0 * downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
            }
            json.put(StringDecoder.decode("", ""), adDownloadRecord.canceled.get() ? 1 : 2);
            // 广告下载信息参数
            DownloadJsonHelper.appendAdModelInfo(adDownloadRecord, json);
            // 是否自动打开
            json.put(StringDecoder.decode("", ""), !adDownloadRecord.isAutoOpen() ? 2 : 1);

        } catch (
                JSONException e) {
            // A JSON error only cuts the field list short. The partly filled object is still sent,
            // and the record is still saved.
            e.printStackTrace();
        }

        sendLabelEventWithParams(adDownloadRecord.getClickButtonTag(), StringDecoder.decode("", ""), json, adDownloadRecord);

        // Saving after the send persists the incremented counter and the stored error fields for
        // later status events.
        AdModelStore.getInstance().save(adDownloadRecord);
    }

    /**
     * Sends a click event for the bundle cached under downloadId. It stops early if the bundle is
     * invalid or if its event config turns click events off.
     */
    public void sendClickEvent(final long downloadId, final int eventType) {
        DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
        if (downloadInfo2.isInvalid()) {
            ExceptionReporter.getInstance().
                    logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (!downloadInfo2.eventConfig.isEnableClickEvent()) {
            return;
        }

        DownloadEventConfig eventConfig = downloadInfo2.eventConfig;
        // An eventType of 1 selects the item tag, and any other value selects the button tag.
        String clickTag = eventType == 1 ? eventConfig.getClickItemTag() : eventConfig.getClickButtonTag();
        String clickLabel = PackageUtils.joinStrings(new String[]{eventConfig.getClickLabel(),
                StringDecoder.decode("", "")});

        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecoder.decode("", ""), eventType);
            // Flag values follow the 1 = yes, 2 = no convention used throughout this class, here
            // for notifications being enabled and the network being connected.
            json.putOpt(StringDecoder.decode("", ""), AppDownloadUtils.isNotificationEnabled() ? 1 : 2);
            json.putOpt(StringDecoder.decode("", ""),
                    !DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext()) ? 2 : 1);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendLabelEventWithParams(clickTag, clickLabel, json, downloadInfo2);
        // Only when the computed label equals this decoded constant, and a model is present, is
        // the model's log extra recorded against downloadId.
        if (StringDecoder.decode("", "").equals(clickLabel) && downloadInfo2.model != null) {
            RecordStore.getInstance().saveRecord(downloadId, downloadInfo2.model.getLogExtra());
        }
    }

    /**
     * 发送广告状态事件
     *
     * @param downloadId download id
     * @param eventType  事件类型
     * @param downloadInfo downloadInfo
     */
    public void sendActionEvent(final long downloadId, final int eventType, DownloadInfo downloadInfo) {
        // Invalid bundles are logged and dropped before any JSON is built.
        DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
        if (downloadInfo2.isInvalid()) {
            ExceptionReporter.getInstance()
                    .logWarning(StringDecoder.decode("", ""));
            return;
        }
        String actionLabel = null;
        JSONObject json = new JSONObject();
        // The bundle type is written first, so every action event carries it whatever the
        // eventType.
        PackageUtils.putJsonSafely(json, StringDecoder.decode("", ""), downloadInfo2.getType());
        // An unmatched eventType leaves actionLabel null, but the event is still dispatched with
        // only the type field.
        switch (eventType) {
            case 1:
                // 存储权限不足
                actionLabel = PackageUtils.joinStrings(new String[]{downloadInfo2.eventConfig.getStorageDenyLabel(),
                        StringDecoder.decode("", "")});
                break;
            case 2:
                // 开始下载
                actionLabel = PackageUtils.joinStrings(new String[]{downloadInfo2.eventConfig.getClickStartLabel(),
                        StringDecoder.decode("", "")});
                DownloadJsonHelper.appendAdInfo(downloadInfo, json);
                break;
            case 3:
                // 暂停下载
                actionLabel = PackageUtils.joinStrings(new String[]{downloadInfo2.eventConfig.getClickPauseLabel(),
                        StringDecoder.decode("", "")});
                DownloadJsonHelper.appendDownloadStats(downloadInfo, json);
                break;
            case 4:
                // 继续下载
                actionLabel = PackageUtils.joinStrings(new String[]{downloadInfo2.eventConfig.getClickContinueLabel(),
                        StringDecoder.decode("", "")});
                DownloadJsonHelper.appendBaseInfo(downloadInfo, json);
                break;
            case 5:
                // 点击安装
                try {
                    if (downloadInfo != null) {
                        DownloadJsonHelper.appendInstalledAppInfo(json, downloadInfo.getId());
                        AdDownloadHandler.addSpeedInfo(json, downloadInfo);
                    }
                } catch (Throwable e) {
                    //empty
                }
                actionLabel = PackageUtils.joinStrings(new String[]{downloadInfo2.eventConfig.getClickInstallLabel(),
                        StringDecoder.decode("", "")});
                break;
            default:
                break;
        }
        // Passing 1 as the event type makes the EventModel type 1. The label-based methods pass 0,
        // which dispatchEvent turns into type 2.
        dispatchEvent(null, actionLabel, json, 0, 1, downloadInfo2);
    }

    public void sendEvent(String label, AdEventParams eventParams) {
        sendLabelEvent(null, label, eventParams);
    }

    public void sendEventWithExtra(String label, JSONObject extra, AdEventParams eventParams) {
        sendLabelEventWithParams(null, label, extra, eventParams);
    }

    /**
     * Here the int goes into extraProcessValue, not eventType. A positive value replaces the
     * params' own extra value, and the model type stays 2.
     */
    public void sendEventWithType(String label, int type, DownloadInfo2 eventParams) {
        dispatchEvent(null, label, null, type, 0, eventParams);
    }

    /**
     * Sends a quick-app event, but only for a valid bundle whose model carries a quick-app model.
     * The add flag picks one of two decoded labels.
     */
    public void sendQuickAppEvent(final long downloadId, boolean add, int state) {
        DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
        if (downloadInfo2.isInvalid()) {
            ExceptionReporter.getInstance()
                    .logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (downloadInfo2.model.getQuickAppModel() == null) {
            return;
        }
        DownloadModel downloadModel = downloadInfo2.model;
        // For ad models the funnel type is set to 3 before the event is built, and
        // buildEventParams reads the funnel type.
        if (downloadModel instanceof AdDownloadModel){
            ((AdDownloadModel)downloadModel).setFunnelType(3);
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecoder.decode("", ""), state);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithExtra(add ? StringDecoder.decode("", "") : StringDecoder.decode("", ""), json, downloadInfo2);
    }

    public void sendErrorEvent(final long downloadId, BaseException error) {
        // No validity check is done here. If the bundle is invalid, dispatchEvent logs a warning
        // and drops the event.
        DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);

        JSONObject json = new JSONObject();
        try {
            json.putOpt(StringDecoder.decode("", ""), 0);
            if (error != null) {
                json.putOpt(StringDecoder.decode("", ""), error.getErrorCode());
                json.putOpt(StringDecoder.decode("", ""), error.getErrorMessage());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        sendEventWithExtra(StringDecoder.decode("", ""), json, downloadInfo2);
    }

    /**
     * Records a fresh start of the download for the matching ad record. Unmatched downloads are
     * ignored silently.
     */
    public void sendDownloadEvent(DownloadInfo downloadInfo) {
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance()
                .findByDownloadInfo(downloadInfo);
        if (adDownloadRecord == null) {
            return;
        }
        try {
            JSONObject json = new JSONObject();
            DownloadJsonHelper.appendBaseInfo(downloadInfo, json);
            // The override time set here is what sendDownloadStatusEvent later subtracts from the
            // current time.
            adDownloadRecord.setOverrideTime(System.currentTimeMillis());
            sendLabelEventWithParams(adDownloadRecord.getClickButtonTag(), StringDecoder.decode("", ""), json, adDownloadRecord);
            AdModelStore.getInstance().save(adDownloadRecord);
        } catch (Throwable ignore) {
            ignore.printStackTrace();
        }
    }

    /**
     * Sends caller-built JSON under a fixed decoded label, using the record's button tag.
     */
    public void sendEventForState(JSONObject json, @NonNull AdDownloadRecord adDownloadRecord) {
        sendLabelEventWithParams(adDownloadRecord.getClickButtonTag(), StringDecoder.decode("", ""), json, adDownloadRecord);
    }

    /**
     * Reports a snapshot of the download state without changing or saving the record. As in
     * onDownloadFailed, it skips null infos, unknown downloads and paused records.
     */
    public void sendDownloadStatusEvent(DownloadInfo downloadInfo, BaseException e) {
        if (downloadInfo == null) {
            return;
        }
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().findByDownloadInfo(downloadInfo);
        if (adDownloadRecord == null) {
            return;
        }
        if (adDownloadRecord.paused.get()) {
            return;
        }
        JSONObject json = new JSONObject();
        try {
            // 下载信息参数
            AdDownloadHandler.fillDownloadInfo(json, downloadInfo);
            // 错误
            json.putOpt(StringDecoder.decode("", ""), adDownloadRecord.getRetryCount());
            json.putOpt(StringDecoder.decode("", ""), adDownloadRecord.getEventTag());
            // 次数
            json.put(StringDecoder.decode("", ""), adDownloadRecord.getClickCount());
            // 下载进度百分比
            if (downloadInfo.getTotalBytes() > 0) {
                json.put(StringDecoder.decode("", ""),
                        1.0 * downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
            }
            // 下载状态
            json.put(StringDecoder.decode("", ""), downloadInfo.getRealStatus());
            // One timestamp is read so that both elapsed values are measured from the same
            // instant. For example, an override at 10000 ms and a report at 13500 ms give 3500.
            long currentTime = System.currentTimeMillis();
            // 距离开始下载时间
            if (adDownloadRecord.getCreateTime() > 0) {
                json.put(StringDecoder.decode("", ""), currentTime - adDownloadRecord.getCreateTime());
            }
            // 距离覆盖下载时间
            if (adDownloadRecord.getOverrideTime() > 0) {
                json.put(StringDecoder.decode("", ""), currentTime - adDownloadRecord.getOverrideTime());
            }
            // 是否自动打开 1 是 2 不是
            json.put(StringDecoder.decode("", ""), adDownloadRecord.isAutoOpen() ? 1 : 2);
            // 消息通知开关 1 打开，2关闭
            json.put(StringDecoder.decode("", ""), AppDownloadUtils.isNotificationEnabled() ? 1 : 2);
            json.put(StringDecoder.decode("", ""), adDownloadRecord.canceled.get() ? 1 : 2);
        } catch (
                JSONException exception) {
            exception.printStackTrace();
        }
        sendLabelEventWithParams(adDownloadRecord.getClickButtonTag(), StringDecoder.decode("", ""), json, adDownloadRecord);
    }

    /**
     * 通过事件名字 发送广告事件
     */
    public void sendEventByName(String label, AdEventParams eventParams) {
        sendEventWithParams(label, (JSONObject) null, eventParams);
    }

    /**
     * 根据downloadId 发送广告事件
     */
    public void sendEventById(String label, JSONObject json, long downloadId) {
        // A cached ad record takes priority. The bundle is looked up only when no record exists,
        // and an invalid bundle is logged instead of sent.
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(downloadId);
        if (adDownloadRecord != null) {
            sendEventWithParams(label, json, adDownloadRecord);
        } else {
            DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
            if (downloadInfo2.isInvalid()) {
                ExceptionReporter.getInstance()
                        .logWarning(StringDecoder.decode("", ""));
            } else {
                sendEventWithParams(label, json, downloadInfo2);
            }
        }
    }

    /**
     * 把 label 写入 extra 后发送广告事件
     */
    public void sendEventWithParams(String label, JSONObject json, AdEventParams eventParams) {
        // The caller's label is moved into the extra JSON under a decoded key. Tag and label are
        // then replaced by fixed decoded constants, so all such events share one name.
        JSONObject ext = new JSONObject();
        PackageUtils.putJsonSafely(ext, StringDecoder.decode("", ""), label);
        sendLabelEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", ""), PackageUtils.mergeJson(json, ext), eventParams);
    }

    /**
     * 通过模型 发送广告事件
     */
    public void sendModelEvent(String label, @NonNull DownloadModel downloadModel, @NonNull DownloadEventConfig eventConfig,
                               @NonNull DownloadController controller) {
        // Wraps the model, event config and controller in a temporary DownloadInfo2 keyed by the
        // model's id, without any cache lookup.
        sendEvent(label, new DownloadInfo2(downloadModel.getId(), downloadModel, eventConfig, controller));
    }

    /**
     * 根据downloadId 发送广告事件
     */
    public void sendEventByDownloadId(String label, long downloadId) {
        // Like sendEventById, but without a validity check on the bundle fallback. dispatchEvent
        // rejects an invalid bundle.
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(downloadId);
        if (adDownloadRecord != null) {
            sendEvent(label, adDownloadRecord);
        } else {
            DownloadInfo2 downloadInfo2 = AdModelCache.getInstance().getDownloadBundle(downloadId);
            sendEvent(label, downloadInfo2);
        }
    }

    public void sendLabelEvent(String clickTag, String label, AdEventParams eventParams) {
        sendLabelEventWithParams(clickTag, label, null, eventParams);
    }

    public void sendLabelEventWithParams(String clickTag, String label, JSONObject json, AdEventParams eventParams) {
        dispatchEvent(clickTag, label, json, 0, 0, eventParams);
    }

    /**
     * Common sink for every event. Null params are always rejected, and DownloadInfo2 params must
     * also be valid. Any exception thrown while building or sending is logged rather than thrown.
     */
    private void dispatchEvent(String clickTag, String label, JSONObject extra, long extraProcessValue, int eventType, AdEventParams eventParams) {
        if (eventParams == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (eventParams instanceof DownloadInfo2) {
            DownloadInfo2 downloadInfo2 = (DownloadInfo2) eventParams;
            if (downloadInfo2.isInvalid()) {
                ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
                return;
            }
        }

        try {
            // The tag joins the caller's tag, the params' button tag and a decoded constant. A
            // positive extraProcessValue overrides the params' extra value. An eventType of zero
            // or less becomes type 2.
            EventModel model = new EventModel.EventModelBuilder()
                    .setTag(PackageUtils.joinStrings(new String[]{clickTag, eventParams.getClickButtonTag(), StringDecoder.decode("", "")}))
                    .setLabel(label)
                    .setAd(eventParams.isAd())
                    .setAdId(eventParams.getAdId())
                    .setLogExtra(eventParams.getLogExtra())
                    .setExtraValue(extraProcessValue > 0 ? extraProcessValue : eventParams.getExtraValue())
                    .setRefer(eventParams.getRefer())
                    .setTagList(eventParams.getTagList())
                    .setExtra(PackageUtils.mergeAllJson(new JSONObject[]{buildEventParams(eventParams), extra}))
                    .setAuxJson(eventParams.getAuxJson())
                    .setExtraObject(eventParams.getExtraObject())
                    .setType(eventType <= 0 ? 2 : eventType)
                    .setEnableV3Event(eventParams.isEnableV3Event())
                    .build();
            dispatchModel(model);
        } catch (Exception e) {
            ExceptionReporter.getInstance()
                    .logException(e, StringDecoder.decode("", ""));
        }
    }

    /**
     * Builds the fields shared by all events: the params' extra and payload, URL, package, SDK
     * level and ROM details. If an exception occurs, it is logged and the fields gathered so far
     * are returned.
     */
    private JSONObject buildEventParams(AdEventParams eventParams) {
        JSONObject json = new JSONObject();
        try {
            PackageUtils.mergeJson(eventParams.getExtra(), json);
            PackageUtils.mergeJson(eventParams.getPayload(), json);
            json.putOpt(StringDecoder.decode("", ""), eventParams.getDownloadUrl());
            json.putOpt(StringDecoder.decode("", ""), eventParams.getPackageName());
            json.putOpt(StringDecoder.decode("", ""), Build.VERSION.SDK_INT);
            json.putOpt(StringDecoder.decode("", ""), RomHelper.getRomType());
            json.putOpt(StringDecoder.decode("", ""), RomHelper.getRawProp());
            json.putOpt(StringDecoder.decode("", ""), 1);
            json.putOpt(StringDecoder.decode("", ""), eventParams.getFunnelType());
            // Funnel type 2 adds the extra event parameters, and ROM info is added only when the
            // cached ROM check matches.
            if (eventParams.getFunnelType() == 2) {
                DownloadJsonHelper.appendEventParams(json, eventParams);
            }
            if (RomHelper.isCachedRomMatch()) {
                DownloadJsonHelper.appendRomInfo(json, eventParams);
            }

        } catch (Exception e) {
            DownloadSdkConfig.getErrorLogger().log(e, StringDecoder.decode("", ""));
        }

        return json;
    }

    private void dispatchModel(EventModel model) {
        // When no request provider is configured, events are silently dropped.
        if (DownloadSdkConfig.getRequestProvider() == null) {
            return;
        }
        // The model's V3 flag picks sendV3, otherwise sendV1, so each event goes to exactly one
        // sender.
        if (model.isV3()) {
            DownloadSdkConfig.getRequestProvider()
                    .sendV3(model);
        } else {
            DownloadSdkConfig.getRequestProvider()
                    .sendV1(model);
        }
    }

    /**
     * The instance is created when Holder is first initialised. JVM class initialisation then
     * ensures one shared instance across threads.
     */
    public static class Holder {
        private static EventDispatcher INSTANCE = new EventDispatcher();

        public static EventDispatcher getInstance() {
            return Holder.INSTANCE;
        }
    }
}
