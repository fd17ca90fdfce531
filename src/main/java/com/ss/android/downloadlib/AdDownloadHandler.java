/*
 * Coordinates the lifecycle of ad-driven app downloads: cleaning stale records, reporting download
 * completion, watching for the package to be installed, and scheduling follow-up checks when it is
 * not. A single handler instance is wired into the install-permission helper and the foreground
 * monitor, so app foreground and background transitions trigger cache cleanup and stamp any
 * pending resume check. Downloaded records move from download type 1 to type 2 in
 * onDownloadFinished; cleanExpired, onPackageInstalled and markAndReport then act on type-2
 * records. Records are shared through AdModelCache and persisted through AdModelStore. Most events
 * are built as JSONObjects and sent through EventDispatcher under keys and labels produced by
 * StringDecoder.
 */
package com.ss.android.downloadlib;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.ss.android.downloadad.api.AdCleanupListener;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.addownload.AppDownloadTask;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.cache.AdModelStore;
import com.ss.android.downloadlib.addownload.cache.InstalledPackageMatcher;
import com.ss.android.downloadlib.addownload.cleanup.DownloadStateCache;
import com.ss.android.downloadlib.addownload.guide.InstallGuideManager;
import com.ss.android.downloadlib.addownload.track.AdTrackHelper;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.event.AdDownloadScheduler;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.install.DownloadCallback;
import com.ss.android.downloadlib.install.DownloadCheckScheduler;
import com.ss.android.downloadlib.install.InstallCheckCallback;
import com.ss.android.downloadlib.install.InstallStateChecker;
import com.ss.android.downloadlib.install.InstallTimeTracker;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DownloadJsonHelper;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.SystemHookHelper;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.ResumeRecord;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.downloader.constants.DownloadStatus;
import com.ss.android.socialbase.downloader.depend.DownloadCompleteListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.foreground.ForegroundMonitor;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.network.NetworkDetector;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 下载和安装流程的核心调度类
 */
public class AdDownloadHandler implements AdCleanupListener,
        InstallPermissionHelper.InstallResultCallback,
        DownloadCompleteListener, ForegroundMonitor.ForegroundListener,
        com.ss.android.socialbase.appdownloader.depend.NotifyCallback {

    /**
     * Volatile so the double-checked locking in getInstance publishes a fully constructed handler
     * to other threads.
     */
    private volatile static AdDownloadHandler instance;
    
    /**
     * Wall-clock time of the last scheduled cleanup. Zero until the first cleanup is scheduled,
     * and that zero selects the longer first delay in scheduleCleanup.
     */
    private long lastCleanTime;
    private static String TAG = "";
    
    // 待处理的安装检查任务
    private ResumeCheckTask pendingTask;

    /**
     * Private, so getInstance is the only way in. Constructing the singleton registers it as the
     * install-result callback and as a foreground listener, so those callbacks start only after
     * the first getInstance call.
     */
    private AdDownloadHandler() {
        InstallPermissionHelper.setInstallCallback(this);
        ForegroundMonitor.getInstance().addListener(this);
    }

    /**
     * Double-checked locking: the unsynchronized null check keeps later calls lock-free, and the
     * second check inside the class lock stops two racing threads from each building a handler.
     */
    public static AdDownloadHandler getInstance() {
        if (instance == null) {
            synchronized (AdDownloadHandler.class) {
                if (instance == null) {
                    instance = new AdDownloadHandler();
                }
            }
        }
        return instance;
    }

    /**
     * 启动定时清理任务，延迟执行
     */
    @Override
    public void scheduleCleanup(int eventType) {
        // Throttles cleanup to one scheduling per 120 seconds. For example, a call 90,000 ms after
        // the last one returns without scheduling, while a call at 130,000 ms schedules a
        // CacheCleanTask.
        long now = System.currentTimeMillis();
        if (now - lastCleanTime < 120_000L) {
            return;
        }
        DownloadThreadPool pool = DownloadThreadPool.getInstance();
        // The first cleanup since start waits 8 seconds. Later ones wait 2 seconds because
        // lastCleanTime is already non-zero.
        long delay = lastCleanTime > 0 ? 2_000L : 8_000L;
        pool.schedule(new CacheCleanTask(eventType), delay);
        // The timestamp is taken before the task runs, so the 120-second window counts from
        // scheduling, not from when cleanup finishes.
        lastCleanTime = now;
    }

    /**
     * 定时清理缓存中过期的数据
     */
    @WorkerThread
    private void cleanExpired(@NonNull ConcurrentHashMap<Long, AdDownloadRecord> map,
            int eventType) {
        // Decides per record whether to drop it from the cache. Ids are gathered in toRemove and
        // removed in one AdModelCache call after the scan. Paused records and download-type-1
        // records expire by age. Type-2 records are either reported as installed or expire. Any
        // other download type is removed at once.
        List<Long> toRemove = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (AdDownloadRecord ad : map.values()) {
            if (ad.paused.get()) {
                // The expiry is a per-ad setting in hours with a default of 168, turned into
                // milliseconds. With the default, 168 * 60 * 60 * 1000 = 604,800,000 ms, so a
                // record created eight days ago is removed and one created six days ago is kept.
                if (now - ad.getCreateTime() >= DownloadSettings.obtain(ad.getAdIndex())
                        .getInt(StringDecoder.decode("", ""), 168) * 60 * 60 * 1000) {
                    toRemove.add(ad.getAdId());
                }
            } else if (ad.getDownloadType() == 1) {
                // resolveAdStatus returns 1 while the download is young or still running, and 0 or
                // -1 otherwise. Only a non-positive status lets the age check remove a type-1
                // record.
                if (resolveAdStatus(ad) <= 0) {
                    if (now - ad.getCreateTime() >= DownloadSettings.obtain(ad.getAdIndex())
                            .getInt(StringDecoder.decode("", ""), 168) * 60 * 60
                            * 1000) {
                        toRemove.add(ad.getAdId());
                    }
                }
            } else if (ad.getDownloadType() == 2) {
                // isSent is true while an AdInstallTask is polling this record, so cleanup leaves
                // it to that task.
                if (ad.isSent()) {
                    continue;
                }
                if (PackageUtils.isModelInstalled(ad)) {
                    // The reassignment changes the method parameter, so every later type-2 record
                    // in the same pass is also reported with 4.
                    if (ad.getPercent() == 4) {
                        eventType = ad.getPercent();
                    }
                    JSONObject result = buildResultEvent(ad, ad.getPackageName(), eventType);
                    EventDispatcher.getInstance().sendEventForState(result, ad);
                    toRemove.add(ad.getAdId());
                    // An installed record is reported once, dropped from the cache, and its
                    // downloaded file is deleted through DownloadStateCache.
                    DownloadStateCache.deleteAdDownloadFile(ad);
                } else {
                    if (now - ad.getCreateTime() >= DownloadSettings.obtain(ad.getAdIndex())
                            .getInt(StringDecoder.decode("", ""), 168) * 60 * 60
                            * 1000) {
                        toRemove.add(ad.getAdId());
                    } else if (TextUtils.isEmpty(ad.getPackageName())) {
                        toRemove.add(ad.getAdId());
                    }
                }
            } else {
                // Records whose download type is neither 1 nor 2 are always removed.
                toRemove.add(ad.getAdId());
            }
        }
        AdModelCache.getInstance().removeAdRecords(toRemove);
    }

    /**
     * Stores an install-result event in the download's temp cache for onDownloadComplete to pick
     * up later. A non-zero record.downloadId clears a temp-cache entry first. A new event is built
     * and cached only when the per-download JSON-array setting exists. buildInstallEvent returns
     * null when no ad record matches, and then nothing is cached.
     */
    @Override
    public void onInstallResult(DownloadInfo info, ResumeRecord record) {
        if (info == null || record == null) {
            return;
        }

        JSONArray configArray = DownloadSettings.obtain(info.getId())
                .getJsonArray(StringDecoder.decode("", ""));

        JSONObject cachedEvent = null;
        if (record.downloadId != 0) {
            info.getTempCacheData().remove(StringDecoder.decode("", ""));
        }

        if (configArray != null) {
            cachedEvent = buildInstallEvent(info, record);
            if (cachedEvent != null) {
                info.getTempCacheData().put(StringDecoder.decode("", ""), cachedEvent);
            }
        }

    }

    /**
     * 下载完成回调
     */
    @Override
    public void onDownloadComplete(@Nullable DownloadInfo info, @Nullable String installer) {
        // Runs only when bit value 2 is set in the download's flag setting. InstallTimeTracker
        // then reports whether the install succeeded, and the callback fills and sends the cached
        // event from the temp data.
        if (info == null) {
            ExceptionReporter.getInstance().logWarning(
                    StringDecoder.decode("", ""));
            return;
        }

        int settingFlags = DownloadSettings.forDownloadInfo(info).getFlags(
                StringDecoder.decode("", ""));
        if ((settingFlags & 2) != 0) {
            JSONObject cachedEvent = (JSONObject) info.getTempCacheData().get(
                    StringDecoder.decode("", ""));

            InstallTimeTracker.getInstance().scheduleWithConfig(new DownloadCallback() {
                @Override
                public void onResult(boolean success) {
                    // On failure, a cached Intent is removed from temp data before it is started,
                    // so it fires at most once. The event then records 1 if an intent was launched
                    // or 2 if none was cached.
                    if (!success) {
                        Intent intent = (Intent) info.getTempCacheData().get(
                                StringDecoder.decode("", ""));
                        if (intent != null) {
                            info.getTempCacheData().remove(StringDecoder.decode("", ""));
                            AppInstallUtils.startIntentSafely(DownloadSdkConfig.getContext(), intent);
                            PackageUtils.putJsonSafely(cachedEvent,
                                    StringDecoder.decode("", ""), 1);
                        } else {
                            PackageUtils.putJsonSafely(cachedEvent,
                                    StringDecoder.decode("", ""), 2);
                        }
                    }
                    // The success or failure event is attached to the ad record matched from this
                    // DownloadInfo. If no record matches, only an error log is written.
                    AdDownloadRecord ad = AdModelCache.getInstance().findByDownloadInfo(info);
                    if (ad != null) {
                        EventDispatcher.getInstance().sendEventWithParams(
                                success ? StringDecoder.decode("", "")
                                        : StringDecoder.decode("", ""),
                                cachedEvent, ad);
                    } else {
                        ExceptionReporter.getInstance().logError(
                                StringDecoder.decode("", ""));
                    }
                    // A successful install also triggers a generic send through the configured
                    // event sender, with all detail arguments null and a final value of 1.
                    if (success) {
                        DownloadSdkConfig.getEventSender().sendEvent(
                                DownloadSdkConfig.getContext(), null, null, null, null, 1);
                    }
                }
            });
        }
    }

    /**
     * 下载完成后记录包名、上报并准备安装检查
     */
    @WorkerThread
    public static synchronized void onDownloadFinished(DownloadInfo info, AdDownloadRecord ad) {
        // Static synchronized, so concurrent finishes are serialized on the class lock. That keeps
        // the read-modify-save of the package map below consistent.
        if (info == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        if (ad == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            return;
        }
        // Only records still in download type 1 are handled. The type is set to 2 below, so a
        // repeated finish for the same record returns here.
        if (ad.getDownloadType() != 1) {
            return;
        }
        AdDownloadScheduler.getInstance().scheduleResumeCheck(ad);
        String pkg = resolveInstalledPackage(info, ad);
        // Other records that share this download URL are looked up and updated with the resolved
        // package. This record is added to the same map so that all of them are saved in one
        // saveAll call.
        Map<Long, AdDownloadRecord> records = AdModelCache.getInstance()
                .findAndUpdatePackage(info.getUrl(), pkg);
        ad.setFinishTime(System.currentTimeMillis());
        // Moving to type 2 hands the record over to the installed-or-expired handling in
        // cleanExpired.
        ad.setDownloadType(2);
        ad.setPackageName(pkg);
        records.put(ad.getAdId(), ad);
        AdModelStore.getInstance().saveAll(records.values());
        reportDownloadFinished(ad);
        MainHandler.getInstance().notifyDownloadFinished(info, pkg);
        // Install scheduling, MD5 caching, install-guide recording and tracking happen only when
        // the download's MIME type equals a decoded constant. Other files are saved and reported
        // but not watched for install.
        if (StringDecoder.decode("", "").equals(info.getMimeType())) {
            getInstance().scheduleInstall(ad);
            // The MD5 is cached now so resolveResultCode can later compare it against the
            // installed APK without rereading the downloaded file.
            getInstance().saveApkMd5(info, ad);
            if (ad.isInstallGuideEnabled()) {
                InstallGuideManager.getInstance().saveRecord(ad.getAdId(), info.getId(),
                        ad.getExtraValue(), pkg, info.getTitle(), ad.getLogExtra(),
                        info.getTargetFilePath());
            }
            AdTrackHelper.trackDownloadFinished(info, ad.getAdId(), ad.getLogExtra(), pkg);
        }
    }

    /**
     * 异步计算下载文件的MD5并保存
     */
    public void saveApkMd5(DownloadInfo info, AdDownloadRecord ad) {
        // Returns early when either argument is null, when the per-download setting (default 1) is
        // 0, or when there is no target path.
        if (info == null || ad == null) {
            return;
        }
        if (DownloadSettings.obtain(info.getId())
                .getInt(StringDecoder.decode("", ""), 1) == 0) {
            return;
        }
        String path = info.getTargetFilePath();
        if (TextUtils.isEmpty(path)) {
            return;
        }
        // Hashing a whole APK can be slow, so it runs on the thread pool. If the hash comes back
        // empty, no preference is written.
        DownloadThreadPool.getInstance().executeAsync(new Runnable() {
            @Override
            public void run() {
                String md5 = SystemHookHelper.getFileMd5(path);
                if (TextUtils.isEmpty(md5)) {
                    return;
                }
                // Stored in app-private SharedPreferences under the ad id as a string.
                // resolveResultCode reads a preference keyed the same way.
                DownloadSdkConfig.getContext().getSharedPreferences(StringDecoder.decode("", ""), Context.MODE_PRIVATE)
                        .edit().putString(String.valueOf(ad.getAdId()), md5).apply();
            }
        });
    }

    /**
     * 上报下载完成事件
     */
    private static void reportDownloadFinished(AdDownloadRecord ad) {
        // Sends the download-finished event. The pending event tag is captured first and then
        // cleared and saved on the record, so the tag goes out with only one finish report.
        if (ad == null) {
            return;
        }
        String finishTag = TextUtils.isEmpty(ad.getEventTag()) ? "" : ad.getEventTag();
        DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext())
                .getDownloadInfo(ad.getAdIndex());
        // The record is saved right after clearing, so the empty tag is persisted before the event
        // is sent.
        ad.setEventTag("");
        AdModelStore.getInstance().save(ad);
        JSONObject event = fillDownloadInfo(new JSONObject(), info);
        try {
            event.putOpt(StringDecoder.decode("", ""), finishTag);
            event.putOpt(StringDecoder.decode("", ""),
                    info.isDownloadFromReserveWifi() ? 1 : 0);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AdDownloadRecord record = AdModelCache.getInstance().findByDownloadInfo(info);
        DownloadJsonHelper.appendInstalledAppInfo(event, info.getId());
        try {
            event.put(StringDecoder.decode("", ""), record.getClickCount());
            event.put(StringDecoder.decode("", ""),
                    AppDownloadUtils.isNotificationEnabled() ? 1 : 2);
            // The length difference is added only when both lengths are known. An expected length
            // of 104,857,600 with 102,760,448 total bytes reports 2,097,152.
            if (info.getExpectFileLength() > 0 && info.getTotalBytes() > 0) {
                long lengthDiff = info.getExpectFileLength() - info.getTotalBytes();
                event.put(StringDecoder.decode("", ""), lengthDiff);
            }
            event.put(StringDecoder.decode("", ""), info.getTTMd5CheckStatus());
            // Flags use 1 for true and 2 for false, unlike the 1/0 encoding used in
            // fillDownloadInfo.
            event.put(StringDecoder.decode("", ""), record.canceled.get() ? 1 : 2);
            event.put(StringDecoder.decode("", ""), record.isAutoOpen() ? 1 : 2);
            DownloadJsonHelper.appendAdModelInfo(record, event);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        // Field failures inside the try blocks are only printed, so the event is still sent with
        // whatever fields were added.
        EventDispatcher.getInstance().sendEventWithExtra(
                StringDecoder.decode("", ""), event, ad);
    }

    /**
     * 调度安装任务
     */
    public void scheduleInstall(AdDownloadRecord ad) {
        // Queues an AdInstallTask, which marks the record as sent and polls for the install off
        // the caller's thread.
        DownloadThreadPool.getInstance().execute(new AdInstallTask(ad));
    }

    /**
     * 每隔20秒检查一次是否已安装，最多15次
     */
    @WorkerThread
    private void waitThenInstall(AdDownloadRecord ad) {
        // Polls for the install on a worker thread. It waits 20 seconds, then checks up to 15
        // times with 20 seconds between checks. If the app never appears, the last check runs
        // about 300 seconds after the call. The first check that finds the package calls
        // onPackageInstalled and stops.
        SystemClock.sleep(20000L);
        int remaining = 15;
        while (remaining > 0) {
            if (PackageUtils.isModelInstalled(ad)) {
                onPackageInstalled(ad.getPackageName());
                break;
            }
            // Decrementing before the sleep skips a useless 20-second wait after the fifteenth
            // failed check.
            if (--remaining == 0) {
                break;
            }
            SystemClock.sleep(20000L);
        }
    }

    /**
     * 构建安装事件的JSON
     */
    private JSONObject buildResultEvent(AdDownloadRecord ad, String pkg, int type) {
        // Builds the install-result event that cleanExpired and markAndReport send. Any Throwable
        // inside is printed and the partly filled object is still returned, so callers always get
        // a non-null JSON.
        JSONObject result = new JSONObject();
        try {
            DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext())
                    .getDownloadInfo(ad.getAdIndex());
            result.putOpt(StringDecoder.decode("", ""), type);
            DownloadJsonHelper.appendInstalledAppInfo(result, ad.getAdIndex());
            DownloadJsonHelper.appendAdModelInfo(ad, result);

            result.put(StringDecoder.decode("", ""),
                    ad.isAutoOpen() ? 1 : 2);
            result.put(StringDecoder.decode("", ""),
                    ad.isDownloaded() ? 1 : 2);
            result.putOpt(StringDecoder.decode("", ""),
                    ad.isAutoInstall() ? StringDecoder.decode("", "")
                            : StringDecoder.decode("", ""));
            
            if (info != null) {
                fillDownloadInfo(result, info);
                try {
                    result.put(StringDecoder.decode("", ""),
                            info.getUninstallResumeCount());
                    // versionTime is set by scheduleCheck, so this measures the time from that
                    // check to now and is skipped when none was scheduled.
                    if (ad.getVersionTime() > 0) {
                        long delay = System.currentTimeMillis() - ad.getVersionTime();
                        result.put(StringDecoder.decode("", ""), delay);
                        // The threshold setting defaults to 86,400,000 ms (one day). A delay of 30
                        // hours gives 108,000,000 > 86,400,000, so the flag is 1.
                        long threshold = DownloadSettings.obtain(info.getId())
                                .getLong(StringDecoder.decode("", ""),
                                        86400000L);
                        result.put(StringDecoder.decode("", ""),
                                delay > threshold ? 1 : 0);
                    }
                } catch (Throwable e) {
                }
                // A ResumeRecord cached as a JSON string in temp data is parsed and its fields are
                // merged into the event. Missing or unparsable data is skipped.
                String cached = DownloadUtils.castString(
                        info.getTempCacheData().get(StringDecoder.decode("", "")),
                        null);
                if (!TextUtils.isEmpty(cached)) {
                    ResumeRecord record = ResumeRecord.fromJson(cached);
                    if (record != null) {
                        record.writeTo(result);
                    }
                }
            }
            
            // The code maps to a summary value: 3000 gives 2, 3001 gives 0, and every other code
            // (3002, 3010, 3011) gives 1.
            int resultCode = resolveResultCode(ad, info, pkg, result);
            result.put(StringDecoder.decode("", ""), resultCode);
            if (resultCode == 3000) {
                result.put(StringDecoder.decode("", ""), 2);
            } else if (resultCode == 3001) {
                result.put(StringDecoder.decode("", ""), 0);
            } else {
                result.put(StringDecoder.decode("", ""), 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 解析实际的安装结果码
     */
    private int resolveResultCode(AdDownloadRecord ad, DownloadInfo info, String pkg,
            JSONObject result) {
        // Works out why an install is or is not a match, first by version code and then by MD5.
        int downloadVersion = AppInstallUtils.getApkVersionCode(
                DownloadSdkConfig.getContext(), info);
        int installedVersion = PackageUtils.getInstalledVersionCode(
                DownloadSdkConfig.getContext(), pkg);

        // A version check applies only when both version codes are positive. For example,
        // downloaded 120 and installed 125 returns 3011, while installed 118 returns 3010. Equal
        // versions go on to the MD5 check.
        if (downloadVersion > 0 && installedVersion > 0) {
            if (downloadVersion != installedVersion) {
                return installedVersion > downloadVersion ? 3011 : 3010;
            }
        }

        // When verification is off (setting not 1), the result is 3001.
        boolean needVerify = DownloadSettings.obtain(ad.getAdIndex())
                .getInt(StringDecoder.decode("", ""), 1) == 1;
        if (needVerify) {
            String cachedMd5 = DownloadSdkConfig.getContext().getSharedPreferences(
                    StringDecoder.decode("",
                            ""), 0)
                    .getString(String.valueOf(ad.getAdId()), null);
            // The MD5 cached by saveApkMd5 is preferred. It is recomputed from the download file
            // only when nothing was cached and info is present.
            String expectedMd5 = TextUtils.isEmpty(cachedMd5) && info != null
                    ? SystemHookHelper.getFileMd5(info.getTargetFilePath())
                    : cachedMd5;
            String apkPath = SystemHookHelper.getApkSourcePath(pkg);
            int md5Result = SystemHookHelper.checkFileMd5(expectedMd5, apkPath);
            try {
                result.put(StringDecoder.decode("", ""), md5Result);
            } catch (Throwable e) {
            }
            // checkFileMd5 result 0 maps to 3000 and 1 maps to 3002. Any other value falls through
            // to 3001.
            if (md5Result == 0) {
                return 3000;
            } else if (md5Result == 1) {
                return 3002;
            }
        }
        return 3001;
    }

    /**
     * Moving to the background logs and requests a cleanup with event type 6. The 120-second
     * throttle in scheduleCleanup may drop it.
     */
    @Override
    public void onAppBackground() {
        DownloadLogger.log(TAG, StringDecoder.decode("", ""));
        scheduleCleanup(6);
    }

    /** Downloads about to be resumed on Wi-Fi: nothing to do before. */
    @Override
    public void onResumeCheck(List<DownloadInfo> infos) {
    }

    /**
     * Logs the URL, or the text null when info is null, followed by whether the download resumed
     * on Wi-Fi.
     */
    @Override
    public void onResumeResult(DownloadInfo info, boolean resumed) {
        DownloadLogger.log(TAG, (info == null ? null : info.getUrl()) + (resumed ? " resumed on Wi-Fi" : " not resumed"));
    }

    /**
     * ForegroundMonitor callbacks are routed to the same handlers as the app-level notifications,
     * so both sources behave the same.
     */
    @Override
    public void onBackground() {
        onAppBackground();
    }

    @Override
    public void onForeground() {
        onAppForeground();
    }

    /**
     * Returning to the foreground first stamps and drops the pending resume check, then requests a
     * cleanup with event type 5.
     */
    @Override
    public void onAppForeground() {
        DownloadLogger.log(TAG, StringDecoder.decode("", ""));
        cancelPendingTask();
        scheduleCleanup(5);
    }

    /**
     * 记录待处理任务的返回时间并清除引用
     */
    public synchronized void cancelPendingTask() {
        // Synchronized so the read-then-clear of pendingTask is atomic against other callers.
        // Stamping the start time lets resolveCheckResult tell that the user came back after the
        // check was scheduled.
        ResumeCheckTask task = pendingTask;
        if (task != null) {
            ResumeCheckTask.runTask(task);
            pendingTask = null;
        }
    }

    /**
     * 返回记录的下载状态，用于决定是否清理
     */
    private int resolveAdStatus(AdDownloadRecord ad) {
        // Returns 1 to keep a type-1 record, or 0 or -1 to allow its removal. A threshold of zero
        // or less disables the grace period and returns -1.
        double thresholdHours = DownloadSettings.obtain(ad.getAdIndex())
                .getDouble(StringDecoder.decode("", ""), 48.0);

        if (thresholdHours <= 0) {
            return -1;
        }
        long elapsed = System.currentTimeMillis() - ad.getCreateTime();

        // With the default 48 hours, a record created 30 hours ago (108,000,000 ms < 172,800,000
        // ms) returns 1 and is kept.
        if (elapsed < thresholdHours * 3600 * 1000) {
            return 1;
        }

        // A record already marked canceled returns 0 without a second report.
        if (ad.canceled.get()) {
            return 0;
        }

        DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext())
                .getDownloadInfo(ad.getAdIndex());
        if (info == null) {
            return -1;
        }

        int status = info.getRealStatus();
        // Real status -3 or -4 returns -1, which lets the record go without sending a cancel
        // event.
        if (status == -3 || status == -4) {
            return -1;
        }

        if (DownloadStatus.isDownloading(status)) {
            return 1;
        }
        // compareAndSet makes the cancel event fire once even if two cleanups race. The losing
        // thread returns 1 and keeps the record for this pass.
        if (ad.canceled.compareAndSet(false, true)) {
            try {
                JSONObject extra = new JSONObject();
                fillDownloadInfo(extra, info);
                extra.putOpt(StringDecoder.decode("", ""), status);
                extra.putOpt(StringDecoder.decode("", ""),
                        ad.getRetryCount());
                extra.putOpt(StringDecoder.decode("", ""),
                        ad.getEventTag());
                extra.put(StringDecoder.decode("", ""),
                        ad.getClickCount());
                if (info.getTotalBytes() > 0) {
                    extra.put(StringDecoder.decode("", ""),
                            info.getCurBytes() / (double) info.getTotalBytes());
                }
                extra.put(StringDecoder.decode("", ""),
                        ad.isAutoOpen() ? 1 : 2);

                EventDispatcher.getInstance().sendLabelEventWithParams(
                        ad.getClickButtonTag(),
                        StringDecoder.decode("", ""),
                        extra, ad);
                AdModelStore.getInstance().save(ad);
            } catch (Throwable e) {
                e.printStackTrace();
                // If building or sending the event throws, it returns 1 so the record is kept,
                // even though canceled is already true.
                return 1;
            }
            return 0;
        } else {
            return 1;
        }
    }

    /**
     * 从下载信息中解析安装包名
     */
    public static String resolveInstalledPackage(@NonNull DownloadInfo info,
            @NonNull AdDownloadRecord ad) {
        // Prefers the package name parsed from the downloaded archive at savePath/name. If the
        // file is missing or unreadable, or the parsed name matches, it returns the name stored on
        // DownloadInfo.
        String installedPkg = null;
        File apkFile = new File(info.getSavePath(), info.getName());
        if (apkFile.exists()) {
            try {
                PackageInfo pkgInfo = DownloadSdkConfig.getContext()
                        .getPackageManager().getPackageArchiveInfo(apkFile.getAbsolutePath(),
                                AppInstallUtils.getPackageInfoFlags());
                if (pkgInfo != null) {
                    installedPkg = pkgInfo.packageName;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // When the archive's package differs from the declared one, both names are reported in a
        // label event and the parsed name wins.
        if (!TextUtils.isEmpty(installedPkg) && !installedPkg.equals(info.getPackageName())) {
            JSONObject extra = new JSONObject();
            try {
                extra.put(StringDecoder.decode("", ""),
                        installedPkg);
                extra.put(StringDecoder.decode("", ""),
                        info.getPackageName());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            EventDispatcher.getInstance().sendLabelEventWithParams(
                    StringDecoder.decode("", ""),
                    StringDecoder.decode("", ""),
                    extra, ad);
            return installedPkg;
        }
        return info.getPackageName();
    }

    /**
     * 包安装完成回调
     */
    @WorkerThread
    public synchronized void onPackageInstalled(String pkg) {
        // Entry point when a package shows up as installed. Empty names are ignored. Calling on
        // the main thread throws a RuntimeException, because the work below includes blocking
        // lookups and archive parsing.
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        if (PackageUtils.isMainThread()) {
            throw new RuntimeException(
                    StringDecoder.decode("", ""));
        }

        AdDownloadRecord ad = AdModelCache.getInstance().findByPackageName(pkg);
        // An install with no matching ad record is remembered in InstalledPackageMatcher, where
        // sendFileEvent can later match it.
        if (ad == null) {
            InstalledPackageMatcher.getInstance().addPackage(pkg);
            return;
        }
        AppDownloadTask task = MainHandler.getInstance().getTask(ad.getDownloadUrl());
        if (task != null) {
            task.notifyInstalled();
        }

        // The paused flag is set by markAndReport, so a record that was already reported as
        // installed stops here after notifying its task.
        if (ad.paused.get()) {
            return;
        }
        int flags = DownloadSettings.obtain(ad.getAdIndex())
                .getFlags(StringDecoder.decode("", ""));
        // When the ad's flag setting equals exactly 1, its download notification is cancelled.
        if (flags == 1) {
            NotificationCache.getInstance().cancelById(ad.getAdIndex());
        }

        InstallStateChecker checker = new InstallStateChecker();
        // Delay passed to InstallStateChecker, taken from per-model settings with a default of 0.
        int delay = DownloadSettingsHelper.getModelSettings(ad)
                .getInt(StringDecoder.decode(
                        "", ""), 0);
        // When a report is needed, a silent-enabled ad first tries AdDownloadDispatcher. The guide
        // delegate launches only if that did not handle it, notify is enabled and the percent
        // value is 4. When no report is needed, the dispatcher is tried directly, with the
        // delegate as fallback for percent 4.
        checker.check(ad, new InstallCheckCallback() {
            @Override
            public void onInstallChecked(boolean needReport) {
                DownloadLogger.log(getTag(),
                        StringDecoder.decode("", "") + needReport);
                if (needReport) {
                    boolean needDelegate = true;
                    if (DownloadCheckScheduler.isSilentEnabled(ad)) {
                        needDelegate = !AdDownloadDispatcher.handleDownloadIntent(pkg, ad);
                    }
                    if (needDelegate) {
                        if (DownloadCheckScheduler.isNotifyEnabled(ad)
                                && ad.getPercent() == 4) {
                            InstallGuideManager.getInstance().launchDelegate(ad);
                        }
                    }
                } else {
                    if (!AdDownloadDispatcher.handleDownloadIntent(pkg, ad)) {
                        if (ad.getPercent() == 4) {
                            InstallGuideManager.getInstance().launchDelegate(ad);
                        }
                    }
                }
            }
        }, delay);
        // These calls run right after the checker is started, without waiting for its callback.
        AdDownloadScheduler.getInstance().scheduleConfiguredCheck(ad);
        // Marks the record and sends the installed event at most once, through the compare-and-set
        // in markAndReport.
        markAndReport(pkg, ad);

        InstallGuideManager.getInstance().clearPendingPackage(pkg);

        Downloader downloader = Downloader.getInstance(DownloadSdkConfig.getContext());
        List<DownloadInfo> candidates = downloader.getSuccessedDownloadInfosWithMimeType(
                StringDecoder.decode("", ""));
        // Matches a successful download by declared package or by parsing each archive. A match
        // has its notification refreshed (unless the flag setting is 1) and its file deleted.
        // Without a match, the result is posted with a null info.
        DownloadInfo matched = findInfoByPackage(candidates, pkg);
        if (matched != null) {
            int notifFlags = DownloadSettings.obtain(matched.getId())
                    .getFlags(
                            StringDecoder.decode("", ""));
            if (notifFlags != 1) {
                NotificationCache.getInstance().refreshNotification(matched.getId());
            }
            MainHandler.getInstance().postResult(matched, pkg);
            DownloadStateCache.deleteDownloadInfoFile(matched);
        } else {
            MainHandler.getInstance().postResult(null, pkg);
        }
    }

    /**
     * 构建安装结果JSON
     */
    private JSONObject buildInstallEvent(@NonNull DownloadInfo info, ResumeRecord record) {
        // Builds and sends an install-result label event from a ResumeRecord, plus the download
        // id, name and installed-app info. Returns null without sending when no ad record matches
        // the download.
        JSONObject event;

        AdDownloadRecord ad = AdModelCache.getInstance().findByDownloadInfo(info);
        if (ad == null) {
            return null;
        }

        event = new JSONObject();

        // record is dereferenced directly. onInstallResult is the caller shown here, and it
        // filters out null records first.
        record.writeTo(event);

        try {
            event.put(StringDecoder.decode("", ""), info.getId());
            event.put(StringDecoder.decode("", ""), info.getName());
        } catch (Throwable ignored) {
            ignored.printStackTrace();
        }

        DownloadJsonHelper.appendInstalledAppInfo(event, info.getId());

        EventDispatcher.getInstance().sendLabelEventWithParams(
                StringDecoder.decode("", ""),
                StringDecoder.decode("", ""), event, ad);
        return event;
    }

    /**
     * 下载完成后调度安装检查任务
     */
    public void scheduleCheck(
            DownloadInfo info,
            AdDownloadRecord ad,
            int eventType) {

        // Schedules a ResumeCheckTask that will check whether the downloaded app got installed.
        // Calling cancelPendingTask first stamps and drops any earlier task before the new one
        // replaces it.
        if (info == null || ad == null) {
            return;
        }

        cancelPendingTask();
        long now = System.currentTimeMillis();

        // versionTime is set to the scheduling moment. resolveCheckResult compares it with a
        // task's createdTime, so a later scheduleCheck call shows up as 1 in that task's event.
        ad.setVersionTime(now);
        ad.setMinDelay(PackageUtils.getFileSizeOrDefault(
                Environment.getDataDirectory(), -1));

        long delay;
        // Any event type other than 2000 is checked after 2 seconds. For 2000, the per-download
        // delay defaults to 120,000 ms, a negative value cancels scheduling, and values are raised
        // to at least 30,000 ms, so 10,000 becomes 30,000.
        if (eventType != 2000) {
            delay = 2_000L;
        } else {
            long d = DownloadSettings.obtain(info.getId())
                    .getLong(StringDecoder.decode("", ""),
                            120000L);
            if (d < 0) {
                return;
            }
            delay = Math.max(d, 30000L);
        }

        // Arguments are positional: the ad id becomes the task's downloadId, the DownloadInfo id
        // fills the eventType slot used later by scheduleRetry for settings, now becomes
        // createdTime, and the caller's eventType seeds resultCode.
        ResumeCheckTask task = new ResumeCheckTask(
                ad.getAdId(), info.getId(), now, eventType);
        DownloadThreadPool.getInstance().schedule(task, delay);
        // The task is remembered so a later foreground transition or scheduleCheck call can stamp
        // its start time.
        pendingTask = task;
        AdModelStore.getInstance().save(ad);
    }

    /**
     * 安装重试调度
     */
    public void scheduleRetry(final long downloadId, int eventType) {
        // The retry delay is read from settings obtained with the id passed as eventType. It
        // defaults to 900,000 ms (15 minutes), a negative value skips the retry, and anything
        // shorter is raised to 300,000 ms (5 minutes).
        long delay = DownloadSettings.obtain(eventType)
                .getLong(StringDecoder.decode("", ""),
                        900000L);
        if (delay < 0) {
            return;
        }
        delay = Math.max(delay, 300000L);
        DownloadThreadPool.getInstance().schedule(new Runnable() {
            @Override
            public void run() {
                getInstance().sendFileEvent(downloadId);
            }
        }, delay);
    }

    /**
     * 上报与记录匹配的已安装包
     */
    public void sendFileEvent(long downloadId) {
        // Looks for an installed app that can be tied to this ad, for ads whose own package is not
        // installed and not already reported. Any Throwable is reported through ExceptionReporter
        // instead of reaching the scheduler.
        try {
            AdDownloadRecord ad = AdModelCache.getInstance().getAdRecord(downloadId);
            if (ad == null) {
                return;
            }
            if (PackageUtils.isModelInstalled(ad)) {
                return;
            }
            if (ad.paused.get()) {
                return;
            }
            InstalledPackageMatcher.InstalledPackage match;
            int relation = -1;

            // findMatch supplies a package together with a relation code. If it finds nothing,
            // findNewerPackage is tried and the relation stays -1.
            Pair<InstalledPackageMatcher.InstalledPackage, Integer> result =
                    InstalledPackageMatcher.getInstance().findMatch(ad);
            if (result != null) {
                match = result.first;
                relation = result.second;
            } else {
                match = InstalledPackageMatcher.getInstance().findNewerPackage(ad);
            }
            
            if (match == null) {
                return;
            }
            // The matched package is removed from the matcher so it cannot be reported again for
            // another ad.
            InstalledPackageMatcher.getInstance().removePackage(match.packageName);
            JSONObject event = new JSONObject();
            event.put(StringDecoder.decode("", ""),
                    match.appLabel);
            event.put(StringDecoder.decode("", ""),
                    match.packageName);
            // A known relation is sent under one event name with the relation and installed-app
            // info. A fallback match is sent under a different name with only label and package.
            if (relation != -1) {
                event.put(StringDecoder.decode("", ""), relation);
                DownloadJsonHelper.appendInstalledAppInfo(event, ad.getAdIndex());
                EventDispatcher.getInstance().sendEventWithExtra(
                        StringDecoder.decode("", ""),
                        event, ad);
            } else {
                EventDispatcher.getInstance().sendEventWithExtra(
                        StringDecoder.decode("", ""),
                        event, ad);
            }
        } catch (Throwable e) {
            ExceptionReporter.getInstance().logException(e,
                    StringDecoder.decode("", ""));
        }
    }

    /**
     * 标记广告为已安装并上报
     */
    public void markAndReport(String pkg, AdDownloadRecord ad) {
        // Reports the install only if the ad's package is actually installed. The compare-and-set
        // on paused makes the report and save happen once per record.
        if (ad == null) {
            return;
        }
        if (!PackageUtils.isModelInstalled(ad)) {
            return;
        }
        // The event type is 4 when the ad's percent value is 4 and 3 otherwise.
        if (ad.paused.compareAndSet(false, true)) {
            int eventType = ad.getPercent() != 4 ? 3 : 4;
            JSONObject event = buildResultEvent(ad, pkg, eventType);
            EventDispatcher.getInstance().sendLabelEventWithParams(
                    ad.getClickButtonTag(),
                    StringDecoder.decode("", ""),
                    event, ad);
            AdModelStore.getInstance().save(ad);
        }
    }

    /**
     * Returns the first non-null download whose declared package equals pkg or whose archive
     * parses to pkg, or null for empty input.
     */
    private static DownloadInfo findInfoByPackage(List<DownloadInfo> candidates, String pkg) {
        if (candidates == null || candidates.isEmpty() || TextUtils.isEmpty(pkg)) {
            return null;
        }
        for (DownloadInfo info : candidates) {
            if (info == null) {
                continue;
            }
            // The cheap string comparison comes before opening the archive, so parsing happens
            // only for entries that do not already match by name.
            if (pkg.equals(info.getPackageName())) {
                return info;
            }
            String apkPath = info.getTargetFilePath();
            if (PackageUtils.isArchiveMatchingPackage(
                    DownloadSdkConfig.getContext(), apkPath, pkg)) {
                return info;
            }
        }
        return null;
    }

    /**
     * Returns the log tag used by this handler's log calls and by the checker callback.
     */
    public static String getTag() {
        return TAG;
    }
    /**
     * 填充下载信息到JSON对象
     */
    public static JSONObject fillDownloadInfo(JSONObject json, DownloadInfo info) {
        // Adds network, retry, timing and storage diagnostics for a download to json and returns
        // the same object. A null argument or the per-download setting equal to 0 returns json
        // unchanged. A Throwable partway through keeps the fields already added.
        if (json == null || info == null) {
            return json;
        }
        int reportEnabled = DownloadSettings.obtain(info.getId())
                .getInt(StringDecoder.decode("", ""), 1);
        // Setting defaults to 1, so diagnostics are added unless the setting explicitly disables
        // them.
        if (reportEnabled == 0) {
            return json;
        }

        try {
            json.put(StringDecoder.decode("", ""), info.getId());
            json.put(StringDecoder.decode("", ""), info.getName());
            json.put(StringDecoder.decode("", ""), info.getCurBytes());
            json.put(StringDecoder.decode("", ""), info.getTotalBytes());
            json.put(StringDecoder.decode("", ""), info.getNetworkQuality());
            json.put(StringDecoder.decode("", ""),
                    NetworkDetector.getInstance().getCurrentQuality().name());
            json.put(StringDecoder.decode("", ""), info.isOnlyWifi() ? 1 : 0);

            json.put(StringDecoder.decode("", ""),
                    info.isNeedHttpsToHttpRetry() ? 1 : 0);
            // HTTPS自动降级
            json.put(StringDecoder.decode("", ""),
                    info.isHttpsToHttpRetryUsed() ? 1 : 0);
            // 分片数
            json.put(StringDecoder.decode("", ""), info.getChunkCount());
            // 重试次数
            json.put(StringDecoder.decode("", ""), info.getRetryCount());
            // 当前重试次数
            json.put(StringDecoder.decode("", ""), info.getCurRetryTime());
            // 是否需要延迟重试
            json.put(StringDecoder.decode("", ""),
                    info.isNeedRetryDelay() ? 1 : 0);
            // 是否使用了备用URL
            json.put(StringDecoder.decode("", ""),
                    info.isBackUpUrlUsed() ? 1 : 0);
            // Head请求异常
            json.put(StringDecoder.decode("", ""),
                    info.getHeadConnectionException() != null
                            ? info.getHeadConnectionException() : "");
            // 是否需要独立进程
            json.put(StringDecoder.decode("", ""),
                    info.isNeedIndependentProcess() ? 1 : 0);
            // 总重试次数
            json.put(StringDecoder.decode("", ""), info.getTotalRetryCount());
            // 当前总重试次数
            json.put(StringDecoder.decode("", ""),
                    info.getCurRetryTimeInTotal());
            // 实际下载时间
            json.put(StringDecoder.decode("", ""),
                    info.getRealDownloadTime());
            // 首次速度时间
            json.put(StringDecoder.decode("", ""),
                    info.getFirstSpeedTime());
            // 全部连接时间
            json.put(StringDecoder.decode("", ""),
                    info.getAllConnectTime());
            // 下载准备时间
            json.put(StringDecoder.decode("", ""),
                    info.getDownloadPrepareTime());
            // 总时长
            json.put(StringDecoder.decode("", ""),
                    info.getRealDownloadTime() + info.getAllConnectTime()
                            + info.getDownloadPrepareTime());
            // 块级降级重试
            json.put(StringDecoder.decode("", ""),
                    info.isChunkDowngradeRetryUsed() ? 1 : 0);
            // 是否需要块级降级重试
            json.put(StringDecoder.decode("", ""),
                    info.isNeedChunkDowngradeRetry() ? 1 : 0);
            // 失败恢复次数
            json.put(StringDecoder.decode("", ""),
                    info.getFailedResumeCount());
            // 预连接级别
            int preconnectLevel = info.getPreconnectLevel();
            json.put(StringDecoder.decode("", ""), preconnectLevel);
            // MD5
            json.put(StringDecoder.decode("", ""),
                    info.getMd5());
            // 预期文件长度
            json.put(StringDecoder.decode("", ""),
                    info.getExpectFileLength());
            // 重试调度次数
            json.put(StringDecoder.decode("", ""),
                    info.getRetryScheduleCount());

            json.put(StringDecoder.decode("", ""),
                    info.isRwConcurrent() ? 1 : 0);

            // 计算平均下载速度
            double avgSpeed;
            // Average speed in MiB per second. For example, 52,428,800 bytes over 10,000 ms gives
            // 50 MiB / 10 s = 5.0. It is added and logged only when both bytes and time are
            // positive.
            double totalSizeMb = info.getCurBytes() / 1.048576E06;
            double realTimeSec = info.getRealDownloadTime() / 1.0E3;
            if (totalSizeMb > 0 && realTimeSec > 0) {
                avgSpeed = totalSizeMb / realTimeSec;
                try {
                    json.put(StringDecoder.decode("",
                            ""), avgSpeed);
                } catch (Exception ignored) {
                }
                DownloadLogger.log(TAG,
                        StringDecoder.decode("", "")
                                + avgSpeed + StringDecoder.decode("", ""));
            }
            
            // 检查下载器中的前台状态
            try {
                // The foreground-service lookup has its own try, so a failure there does not stop
                // the remaining fields.
                Downloader downloader =
                        Downloader.getInstance(DownloadSdkConfig.getContext());
                boolean isForeground = downloader
                        .isDownloadServiceForeground(info.getId());
                json.put(StringDecoder.decode("", ""),
                        isForeground ? 1 : 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Backup URL count and current index are added only when the download has a backup
            // list.
            List<String> backupUrls = info.getBackUpUrls();
            if (backupUrls != null) {
                json.put(StringDecoder.decode("", ""),
                        backupUrls.size());
                json.put(StringDecoder.decode("", ""),
                        info.getCurBackUpUrlIndex());
            }

            json.put(StringDecoder.decode("", ""),
                    DownloadStateCache.getInstance()
                            .getCount(info.getUrl()));
            json.put(StringDecoder.decode("", ""),
                    info.getMimeType());
            json.put(StringDecoder.decode("", ""),
                    DownloadUtils.isNetworkConnected(DownloadSdkConfig.getContext())
                            ? 1 : 2);
            json.put(StringDecoder.decode("", ""),
                    info.getHttpStatusCode());

            addSpeedInfo(json, info);
            
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }
    /**
     * Adds free space, download size and their ratio, each size divided by 1,048,576. A
     * per-download setting equal to 0 turns it off, and the ratio is added only when both values
     * are positive.
     */
    public static JSONObject addSpeedInfo(JSONObject json, DownloadInfo info) {
        if (json == null || info == null) {
            return json;
        }
        int enable = DownloadSettings.obtain(info.getId()).getInt(
                StringDecoder.decode("", ""), 1);
        if (enable == 0) {
            return json;
        }
        try {
            long freeMB = PackageUtils.getAvailableSpace(0);
            json.put(StringDecoder.decode("", ""),
                    freeMB / 1.048576E06);
            long totalBytes = info.getTotalBytes();
            json.put(StringDecoder.decode("", ""),
                    totalBytes / 1.048576E06);
            // The ratio uses the raw values before division. 2,147,483,648 free against
            // 524,288,000 total gives 4.096.
            if (freeMB > 0 && totalBytes > 0) {
                json.put(StringDecoder.decode("", ""),
                        freeMB / (double) totalBytes);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return json;
    }

    /**
     * Sends a timing event for a download. The connect, connect-to-start and start-to-finish spans
     * are derived as differences and divided by 1.048576E06. No event is sent when no ad record
     * matches the download.
     */
    public void reportTimings(DownloadInfo info, long connectMs, long connectTime,
            long downloadTime, long chunkSize, long totalSize, boolean isRecover) {
        AdDownloadRecord ad =
                AdModelCache.getInstance().findByDownloadInfo(info);
        if (ad == null) {
            ExceptionReporter.getInstance().logWarning(
                    StringDecoder.decode(
                            "", ""));
            return;
        }
        try {
            JSONObject json = new JSONObject();
            // The second span is connectTime minus connectMs and the third is downloadTime minus
            // connectTime, so the parameters are expected in increasing order.
            json.putOpt(StringDecoder.decode("", ""), connectMs / 1.048576E06);
            json.putOpt(StringDecoder.decode("", ""),
                    (connectTime - connectMs) / 1.048576E06);
            json.putOpt(StringDecoder.decode("", ""), chunkSize);
            json.putOpt(StringDecoder.decode("", ""), isRecover ? 1 : 0);
            json.putOpt(StringDecoder.decode("", ""), downloadTime);
            json.putOpt(StringDecoder.decode("", ""),
                    (downloadTime - connectTime) / 1.048576E06);
            json.putOpt(StringDecoder.decode("", ""), totalSize);
            DownloadJsonHelper.appendBaseInfo(info, json);
            EventDispatcher.getInstance().sendEventWithParams(
                    StringDecoder.decode("", ""),
                    json, ad);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleanup job queued by scheduleCleanup, carrying the event type that cleanExpired uses for
     * install reports.
     */
    public class CacheCleanTask implements Runnable {

        private final int cleanType;

        public CacheCleanTask(int type) {
            cleanType = type;
        }

        @WorkerThread
        @Override
        public void run() {
            try {
                // Records are reloaded from storage before the scan, so persisted records missing
                // from memory are considered too.
                AdModelCache.getInstance().loadFromStorage();
                ConcurrentHashMap<Long, AdDownloadRecord> records =
                        AdModelCache.getInstance().getAllAdRecords();
                if (records == null || records.isEmpty()) {
                    return;
                }
                cleanExpired(records, cleanType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 安装任务
     */
    public class AdInstallTask implements Runnable {

        /**
         * Record being polled. Its sent flag is held true for the duration of run.
         */
        private final AdDownloadRecord ad;

        public AdInstallTask(AdDownloadRecord ad) {
            this.ad = ad;
        }

        /**
         * The sent flag tells cleanExpired to skip this record while waitThenInstall polls. The
         * finally block clears it even if polling throws.
         */
        @Override
        public void run() {
            try {
                ad.setSent(true);
                waitThenInstall(ad);
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                ad.setSent(false);
            }
        }
    }

    /**
     * Delayed check that runs after a download to see whether the app got installed. If not, it
     * reports a reason code and schedules a retry. It is only created through scheduleCheck.
     */
    public static class ResumeCheckTask implements Runnable {
        private long downloadId;
        private int eventType;
        private long createdTime;
        /**
         * Holds the event type passed to scheduleCheck until checkAndReport replaces it with the
         * computed code. resolveCheckResult reads the old value before that replacement.
         */
        private int resultCode;
        /**
         * Zero until runTask stamps it on a foreground return or a newer scheduleCheck. A value
         * later than createdTime means the user came back after scheduling.
         */
        private long startTime;

        /**
         * Called from cancelPendingTask. It only records the time and does not execute run.
         */
        public static void runTask(ResumeCheckTask task) {
            task.recordStartTime();
        }

        /**
         * Reporting returns true only when the ad is still uninstalled and unmarked, and only then
         * is a retry scheduled through scheduleRetry, with eventType supplying the settings id.
         */
        @Override
        public void run() {
            try {
                if (checkAndReport()) {
                    AdDownloadHandler.getInstance().scheduleRetry(downloadId, eventType);
                }
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }

        /**
         * Private, so scheduleCheck is the only creator and its argument order decides what each
         * field holds.
         */
        private ResumeCheckTask(long downloadId, int eventType, long createdTime, int resultCode) {
            this.downloadId = downloadId;
            this.eventType = eventType;
            this.createdTime = createdTime;
            this.resultCode = resultCode;
        }

        /**
         * Returns false without an event when the ad is missing, already installed, already marked
         * via paused, or has no DownloadInfo. Otherwise it computes a result code, sends it with
         * storage and permission details, and returns true.
         */
        public boolean checkAndReport() {
            boolean sufficientSpace = false;
            AdDownloadRecord ad = AdModelCache.getInstance().getAdRecord(downloadId);
            if (ad != null && !PackageUtils.isModelInstalled(ad) && !ad.paused.get()) {
                DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfo(ad.getAdIndex());
                if (info == null) {
                    return false;
                }

                // minDelay holds the data-directory value captured in scheduleCheck. -1 means it
                // was unavailable, and then space counts as sufficient.
                long required = ad.getMinDelay();
                long totalSpace = PackageUtils.getTotalStorageSize(Environment.getDataDirectory());
                // The buffer is the smaller of 524,288,000 bytes and a tenth of total storage.
                // With a 100 MiB download on 64 GiB storage, the buffer is 524,288,000 and the
                // requirement is 2.5 * 104,857,600 + 524,288,000 = 786,432,000 bytes.
                long buffer = Math.min(524288000L, totalSpace / 10L);
                long fileSize = info.getTotalBytes();
                if (required <= -1L || fileSize <= -1L
                        || required >= 2.5 * fileSize + buffer) {
                    sufficientSpace = true;
                }
                boolean hasInstallPermission = InstallPermissionHelper.isInstallPermissionGranted(
                        DownloadSdkConfig.getContext());
                JSONObject extra = new JSONObject();
                // resolveCheckResult reads the current resultCode before this assignment
                // overwrites it.
                resultCode = resolveCheckResult(sufficientSpace, ad, info, hasInstallPermission,
                        extra);
                try {
                    extra.putOpt(StringDecoder.decode("", ""),
                            resultCode);
                    extra.putOpt(StringDecoder.decode("", ""),
                            required / 1048576L);
                    extra.putOpt(StringDecoder.decode("", ""),
                            totalSpace / 1048576L);
                    if (fileSize > 0) {
                        extra.putOpt(StringDecoder.decode("", ""),
                                fileSize / 1048576L);
                    }
                    extra.putOpt(StringDecoder.decode("", ""),
                            sufficientSpace ? 1 : 2);
                    if (required > 0 && fileSize > 0) {
                        extra.put(StringDecoder.decode("", ""),
                                required / (double) fileSize);
                    }
                    extra.putOpt(StringDecoder.decode("", ""),
                            hasInstallPermission ? 1 : 2);
                    extra.put(StringDecoder.decode("", ""),
                            ad.isAutoOpen() ? 1 : 2);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                EventDispatcher.getInstance().sendEventWithExtra(
                        StringDecoder.decode("", ""),
                        extra, ad);
                // Returning true makes run schedule a retry through scheduleRetry.
                return true;
            } else {
                return false;
            }
        }

        /**
         * Chooses the reason code in priority order: 2005 when MD5 verification is on and the
         * check failed; the seeded code when it is not 2000; then 2006 for a signature mismatch
         * with the installed app, 2002 for low space, 2003 or 2004 when the user returned after
         * scheduling, and 2000 otherwise.
         */
        private int resolveCheckResult(boolean sufficientSpace, AdDownloadRecord ad,
                DownloadInfo info,
                boolean hasInstallPermission, JSONObject extra) {
            DownloadSettings settings = DownloadSettings.obtain(info.getId());
            int needVerify = settings
                    .getInt(StringDecoder.decode("", ""), 1);
            if (needVerify == 1) {
                int md5Result = info.getTTMd5CheckStatus();
                try {
                    extra.put(StringDecoder.decode("", ""), md5Result);
                } catch (Throwable e) {
                }
                // DownloadUtils.isMd5Ok decides whether the stored MD5 status is acceptable.
                // Failure wins over every other reason.
                if (!DownloadUtils.isMd5Ok(md5Result)) {
                    return 2005;
                }
            }

            // Only the 2000 seed goes on to the detailed checks. Any other seed, such as the one
            // scheduleCheck passes for non-2000 events, is returned unchanged.
            if (resultCode != 2000) {
                return resultCode;
            } else {
                needVerify = settings
                        .getInt(StringDecoder.decode("", ""), 1);
                // Signatures are compared only when verification is on and some version of the
                // package is already installed, since an update with different signatures cannot
                // replace it.
                if (needVerify == 1 && PackageUtils.isPackageInstalled(
                        DownloadSdkConfig.getContext(), ad.getPackageName())) {
                    Signature[] installedSigs = PackageUtils.getInstalledSignatures(
                            DownloadSdkConfig.getContext(), ad.getPackageName());
                    Signature[] apkSigs = PackageUtils.getArchiveSignatures(
                            DownloadSdkConfig.getContext(), info.getTargetFilePath());
                    if (!PackageUtils.areSignaturesEqual(apkSigs, installedSigs)) {
                        return 2006;
                    }
                }

                // Low space is reported before the foreground-return reasons.
                if (!sufficientSpace) {
                    return 2002;
                } else if (startTime > createdTime) {
                    try {
                        extra.put(StringDecoder.decode("", ""),
                                startTime - createdTime);
                        // 1 means a later scheduleCheck call moved versionTime past this task's
                        // creation, and 0 means it did not.
                        extra.put(StringDecoder.decode("", ""),
                                ad.getVersionTime() <= createdTime ? 0 : 1);
                    } catch (Throwable e) {
                    }
                    if (!hasInstallPermission) {
                        return 2003;
                    } else {
                        return 2004;
                    }
                } else {
                    return 2000;
                }
            }
        }

        /**
         * Wall-clock stamp compared against createdTime in resolveCheckResult.
         */
        private void recordStartTime() {
            startTime = System.currentTimeMillis();
        }
    }

}
