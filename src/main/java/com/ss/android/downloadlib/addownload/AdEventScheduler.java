/*
 * Schedules delayed install checks for ad downloads and reports what they find as events.
 * scheduleAdEvent wraps the download in an AdRecord and posts it as message 200 to a handler on
 * the main looper. Behind a per-download setting, a ROM check and a permission check, it either
 * queues an early check tagged arg1 = 2 and returns, or reports a status-5 result at once. If
 * opt-in is enabled, it then queues a normal check, spaced out by the min and max wait times.
 * handleMessage passes each record to handleEvent, which reports whether the package is installed
 * and, if not, restarts the download.
 */
package com.ss.android.downloadlib.addownload;

import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdRecord;
import com.ss.android.downloadlib.addownload.guide.InstallGuideManager;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.WeakHandler;
import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.device.RomHelper;
import com.ss.android.socialbase.downloader.exception.BaseException;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.util.PermissionHelper;

import strings.StringDecoder;

import org.json.JSONObject;

/***
 * 根据广告event来统计安装监测的结果
 */

public class AdEventScheduler implements WeakHandler.Callback {
    /**
     * Created lazily by getInstance and reused for every later call.
     */
    private static AdEventScheduler instance;
    private static final String EMPTY_STRING = "";
    private WeakHandler handler = null;
    /**
     * Wall-clock time in ms of the last scheduled slot. After spacing it can lie in the future, so
     * the next call also keeps its distance from that slot.
     */
    private long lastScheduleTime;

    public static AdEventScheduler getInstance() {
        if (instance == null) {
            synchronized (AdEventScheduler.class) {
                if (instance == null) {
                    instance = new AdEventScheduler();
                }
            }
        }
        return instance;
    }

    private AdEventScheduler() {
        // Because the handler uses the main looper, handleMessage and handleEvent always run on
        // the main thread, whichever thread called scheduleAdEvent.
        handler = new WeakHandler(Looper.getMainLooper(), this);
    }

    /**
     * 广告下载安装监测事件
     */
    public void scheduleAdEvent(@NonNull DownloadInfo info, long adDownloadId, long adId, String appName, String packageName, String destFilePath, String extraData) {
        // The same record goes as the message object to handleEvent, where its downloadId, url,
        // extra and adId fields are read.
        final AdRecord adRecord = new AdRecord(info.getId(), adDownloadId, adId, appName, packageName, destFilePath, extraData);
        DownloadSettings downloadSettings = DownloadSettings.getInstance(info.getId());
        // The gated block runs only when this setting reads 0. With the default of 1 it is skipped
        // and control goes straight to the opt-in check.
        if (downloadSettings.getInt(StringDecoder.decode("", ""), 1) == 0) {
            if ((RomHelper.isRomVersionEqual() || RomHelper.hasRomVersionProp()) &&
                    PermissionHelper.checkPermission(DownloadSdkConfig.getContext(),
                            StringDecoder.decode("", ""),
                            StringDecoder.decode("", ""))) {
                // When this temp-cache flag is exactly Boolean.TRUE, a check tagged action 2 is
                // queued after a setting-driven delay (60000 ms by default), and the method
                // returns without queuing an opt-in message.
                if (Boolean.TRUE.equals(info.getTempCacheData().get(StringDecoder.decode("", "")))) {
                    Message message = handler.obtainMessage(200, adRecord);
                    message.arg1 = 2;
                    int delay = downloadSettings.getInt(StringDecoder.decode("", ""), 60 * 1000);
                    handler.sendMessageDelayed(message, delay);
                    return;
                } else {
                    // Otherwise a status-5 result is reported right away. The code does not
                    // return, so an opt-in message may still be queued below.
                    AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(adRecord.downloadId);
                    JSONObject jsonObject = new JSONObject();
                    int status = -1;
                    try {
                        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                        // Status is set only after both puts succeed. If either throws, the event
                        // goes out with status -1 and whatever fields were added.
                        status = 5;
                    } catch (Exception e) {
                    }
                    BaseException baseException = new BaseException(status, jsonObject.toString());
                    DownloadSdkConfig.getInstallProgressListener().onEvent(null, baseException, status);
                    EventDispatcher.getInstance().sendLabelEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", ""), jsonObject, adDownloadRecord);
                }
            }
        }
        // With opt-in disabled, nothing more is queued for this record.
        if (!DownloadSettingsHelper.isOptInEnabled()) {
            return;
        }
        long currentTime = System.currentTimeMillis();
        long delay = DownloadSettingsHelper.getMaxWaitTime();
        long timeDiff = currentTime - lastScheduleTime;
        // Example: max wait 10000, min wait 3000, last slot 1000 ms ago. Then timeLeft is 2000,
        // the delay becomes 12000, and lastScheduleTime moves 2000 ms ahead of now.
        if (timeDiff < DownloadSettingsHelper.getMinWaitTime()) {
            long timeLeft = DownloadSettingsHelper.getMinWaitTime() - timeDiff;
            delay += timeLeft;
            lastScheduleTime = System.currentTimeMillis() + timeLeft;
        } else {
            lastScheduleTime = System.currentTimeMillis();
        }

        // This message leaves arg1 at 0, so handleEvent skips the action-2 report and only sends
        // the status event.
        handler.sendMessageDelayed(handler.obtainMessage(200, adRecord), delay);
    }

    /**
     * Returns early if the download listener is missing or disabled, or the record is null.
     * Otherwise it always sends exactly one of four events by download id. The order of checks
     * matters: installed first, then a missing extra path, then a package waiting in the install
     * guide, and only then a restart.
     */
    private void handleEvent(AdRecord adRecord, int action) {
        if (DownloadSdkConfig.getDownloadListener() == null) {
            return;
        }
        if (DownloadSdkConfig.getDownloadListener().isDisabled()) {
            return;
        }

        if (adRecord == null) {
            return;
        }
        if (2 == action) {
            AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(adRecord.downloadId);
            JSONObject jsonObject = new JSONObject();
            int status = -1;
            try {
                jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                // The record's url field is passed as the package name. Installed gives status 4,
                // not installed gives status 5, and both are reported through the install progress
                // listener.
                if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), adRecord.url)) {
                    jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    status = 4;
                } else {
                    jsonObject.put(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    status = 5;
                }
            } catch (Exception e) {
            }
            BaseException baseException = new BaseException(status, jsonObject.toString());
            DownloadSdkConfig.getInstallProgressListener().onEvent(null, baseException, status);
            EventDispatcher.getInstance().sendLabelEventWithParams(StringDecoder.decode("", ""), StringDecoder.decode("", ""), jsonObject, adDownloadRecord);
        }

        if (PackageUtils.isPackageInstalled(DownloadSdkConfig.getContext(), adRecord.url)) {
            EventDispatcher.getInstance().sendEventByDownloadId(StringDecoder.decode("", ""), adRecord.downloadId);
        } else if (!PackageUtils.pathExists(adRecord.extra)) {
            EventDispatcher.getInstance().sendEventByDownloadId(StringDecoder.decode("", ""), adRecord.downloadId);
        } else if (InstallGuideManager.getInstance().isPendingPackage(adRecord.url)) {
            EventDispatcher.getInstance().sendEventByDownloadId(StringDecoder.decode("", ""), adRecord.downloadId);
        } else {
            EventDispatcher.getInstance().sendEventByDownloadId(StringDecoder.decode("", ""), adRecord.downloadId);
            // The long adId is cast to int before it is passed to checkAndRestart.
            AppDownloadManager.checkAndRestart(DownloadSdkConfig.getContext(), (int) adRecord.adId);
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Only what == 200 is handled; any other message is ignored.
        if (msg.what == 200) {
            handleEvent((AdRecord) msg.obj, msg.arg1);
        }
    }
}
