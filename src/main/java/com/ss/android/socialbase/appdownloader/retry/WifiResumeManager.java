/*
 * Decides, for each stored download it is given, whether to restart it, queue it until Wi-Fi is
 * available or refresh its notification, limited by per-download settings and counters.
 * handleDownloads passes the list to resumeDownloads, which fires the resume-check callbacks,
 * reads the Wi-Fi state once and runs dispatchDownload on each item according to its real status
 * (-5, -3 or -2); other statuses are left alone. Downloads that must wait for Wi-Fi are queued in
 * pendingIds and handed to NetworkRetryManager. After a batch, a single BroadcastReceiver is
 * registered if the queue is not empty; once Wi-Fi is up it empties the queue, dispatches each
 * still-eligible download again and unregisters itself.
 */
package com.ss.android.socialbase.appdownloader.retry;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.callback.DownloadNotifyCallback;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadNotification;
import com.ss.android.socialbase.downloader.downloader.DownloadResumeHandler;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.downloader.ReserveWifiStatusListener;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.logger.DownloadLogger;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.notification.NotificationEntry;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import decoder.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public class WifiResumeManager implements DownloadResumeHandler {
    /**
     * Ids of downloads waiting for Wi-Fi; created on first use, kept free of duplicates, filled by
     * dispatchDownload and cleared by the receiver before it dispatches them again.
     */
    private List<Integer> pendingIds;
    /**
     * Non-null while a Wi-Fi receiver is registered; resumeDownloads checks it so at most one is
     * registered at a time, and it goes back to null after unregistering or a failed registration.
     */
    private BroadcastReceiver receiver;

    @Override
    public List<String> getRequiredPermissions() {
        return AppInstallUtils.getRequiredPermissions();
    }

    @Override
    public void handleDownloads(final List<DownloadInfo> list, final int scene) {
        // In the main process the work moves to the CPU executor and its exceptions are caught and
        // printed; in other processes it runs on the calling thread and exceptions propagate.
        if (DownloadUtils.isMainProcess()) {
            Downloader2.getCpuExecutor().execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        WifiResumeManager.this.resumeDownloads(list, scene);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            resumeDownloads(list, scene);
        }
    }

    /**
     * Only downloads that show a notification are handled; the branch is picked by real status.
     */
    private void dispatchDownload(Context context, DownloadInfo downloadInfo, boolean isWifiConnected, int scene) {
        if (downloadInfo == null || !downloadInfo.isShowNotification()) {
            return;
        }
        int realStatus = downloadInfo.getRealStatus();
        // Status -5 qualifies when the MIME type equals a fixed string, ignoring case, or when the
        // download is not marked as downloaded.
        if (realStatus == -5 && (StringDecoder.a("", "").equalsIgnoreCase(downloadInfo.getMimeType())
                || !downloadInfo.isDownloaded())) {
            DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
            int maxResumeCount = settings.optInt(StringDecoder.a("", ""), 0);
            double maxHoursSinceDownload = settings.optDouble(StringDecoder.a("", ""), 72.0d);
            double minHoursBetweenResumes = settings.optDouble(StringDecoder.a("", ""), 12.0d);
            long now = System.currentTimeMillis();
            // All three limits must hold. With the defaults, 72 hours is 72 × 3,600,000 =
            // 259,200,000 ms since the last download and 12 hours is 43,200,000 ms since the last
            // failed resume; the count default of 0 fails the first test for any non-negative
            // failed count unless the setting is raised.
            boolean canResume = downloadInfo.getFailedResumeCount() < maxResumeCount
                    && now - downloadInfo.getLastDownloadTime() < maxHoursSinceDownload * 3600000.0d
                    && now - downloadInfo.getLastFailedResumeTime() > minHoursBetweenResumes * 3600000.0d;
            // A download reserved for Wi-Fi skips all three limits when Wi-Fi is connected.
            if (downloadInfo.isPauseReserveOnWifi() && isWifiConnected) {
                canResume = true;
            }
            boolean resumed = false;
            if (canResume) {
                boolean checkWifi = settings.optInt(StringDecoder.a("", ""), 1) == 1;
                boolean waitForWifi = settings.optInt(StringDecoder.a("", ""), 0) == 1;
                // Starts now unless both settings are 1 and Wi-Fi is down; with the defaults (1
                // and 0) it starts immediately without Wi-Fi. checkWifi is also passed on to
                // startDownloadTask.
                if (isWifiConnected || !checkWifi || !waitForWifi) {
                    AppInstallUtils.startDownloadTask(downloadInfo, true, checkWifi);
                    // Time and count are set before updateSpData so the saved record includes this
                    // attempt and the next check's limits see it.
                    downloadInfo.setLastFailedResumeTime(now);
                    downloadInfo.setFailedResumeCount(downloadInfo.getFailedResumeCount() + 1);
                    downloadInfo.updateSpData();
                    if (downloadInfo.isPauseReserveOnWifi() && isWifiConnected) {
                        downloadInfo.setDownloadFromReserveWifi(true);
                        ReserveWifiStatusListener statusListener = AppDownloadManager.getInstance().getReserveWifiStatusListener();
                        if (statusListener != null) {
                            statusListener.onStatusChanged(downloadInfo, 5, scene);
                        }
                    }
                    resumed = true;
                } else {
                    // Queued for the Wi-Fi receiver, marked only-Wi-Fi and also scheduled with
                    // NetworkRetryManager, so either path may retry it later.
                    if (this.pendingIds == null) {
                        this.pendingIds = new ArrayList<>();
                    }
                    int id = downloadInfo.getId();
                    if (!this.pendingIds.contains(id)) {
                        this.pendingIds.add(id);
                    }
                    downloadInfo.setOnlyWifi(true);
                    NetworkRetryManager.getInstance().schedule(downloadInfo);
                }
            }
            // Logged and reported for every -5 download that reaches this point, including when
            // canResume was false; resumed carries the outcome.
            DownloadLogger.info(StringDecoder.a("", ""),
                    StringDecoder.a("", "") + downloadInfo.getTitle()
                    + StringDecoder.a("", "") + canResume
                    + StringDecoder.a("", "") + resumed);
            // Both the optional notify callback and the manager itself receive the result.
            DownloadNotifyCallback notifyCallback = AppDownloadManager.getInstance().getNotifyCallback();
            if (notifyCallback != null) {
                notifyCallback.onResumeResult(downloadInfo, resumed);
            }
            AppDownloadManager.getInstance().onResumeResult(downloadInfo, resumed);
        } else if (realStatus == -3 && shouldResume(downloadInfo)) {
            DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
            if (AppInstallUtils.isAppInstalled(context, downloadInfo)) {
                return;
            }
            int maxResumeCount = settings.optInt(StringDecoder.a("", ""), 0);
            double maxHoursSinceDownload = settings.optDouble(StringDecoder.a("", ""), 72.0d);
            double minHoursBetweenResumes = settings.optDouble(StringDecoder.a("", ""), 12.0d);
            long now = System.currentTimeMillis();
            // Same three limits as the -5 case, with the same defaults, but using the
            // uninstall-resume count and time; no Wi-Fi override applies here.
            boolean canResume = downloadInfo.getUninstallResumeCount() < maxResumeCount
                    && now - downloadInfo.getLastDownloadTime() < maxHoursSinceDownload * 3600000.0d
                    && now - downloadInfo.getLastUninstallResumeTime() > minHoursBetweenResumes * 3600000.0d;
            DownloadLogger.info(StringDecoder.a("", ""),
                    StringDecoder.a("", "") + downloadInfo.getTitle()
                    + StringDecoder.a("", "") + canResume);
            if (canResume) {
                // Reuses the cached notification entry or creates and caches one, so repeated
                // checks update a single notification.
                NotificationEntry entry = NotificationCache.getInstance().getEntry(downloadInfo.getId());
                if (entry == null) {
                    entry = new AppDownloadNotification(context, downloadInfo.getId(), downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
                    NotificationCache.getInstance().putEntry(entry);
                } else {
                    entry.refresh(downloadInfo);
                }
                entry.setTotalBytes(downloadInfo.getTotalBytes());
                // Current bytes are set to total bytes, so the notification shows the file as
                // fully downloaded.
                entry.setCurrentBytes(downloadInfo.getTotalBytes());
                entry.updateNotification(downloadInfo.getStatus(), null, false, false);
                // Only a passing check advances the uninstall counters, and they are saved
                // together.
                downloadInfo.setLastUninstallResumeTime(now);
                downloadInfo.setUninstallResumeCount(downloadInfo.getUninstallResumeCount() + 1);
                downloadInfo.updateSpData();
            }
        } else if (realStatus == -2) {
            // Status -2: a Wi-Fi reserved download starts at once when Wi-Fi is connected,
            // reporting resumed true to both callbacks and status 5 to the reserve listener.
            if (downloadInfo.isPauseReserveOnWifi()) {
                if (isWifiConnected) {
                    AppInstallUtils.startDownloadTask(downloadInfo, true, true);
                    downloadInfo.updateSpData();
                    downloadInfo.setDownloadFromReserveWifi(true);
                    DownloadNotifyCallback notifyCallback = AppDownloadManager.getInstance().getNotifyCallback();
                    if (notifyCallback != null) {
                        notifyCallback.onResumeResult(downloadInfo, true);
                    }
                    AppDownloadManager.getInstance().onResumeResult(downloadInfo, true);
                    ReserveWifiStatusListener statusListener = AppDownloadManager.getInstance().getReserveWifiStatusListener();
                    if (statusListener != null) {
                        statusListener.onStatusChanged(downloadInfo, 5, scene);
                    }
                } else {
                    // Without Wi-Fi it is queued and scheduled as in the -5 case, but without the
                    // only-Wi-Fi mark, and the paused notification is still updated.
                    if (this.pendingIds == null) {
                        this.pendingIds = new ArrayList<>();
                    }
                    int id = downloadInfo.getId();
                    if (!this.pendingIds.contains(id)) {
                        this.pendingIds.add(id);
                    }
                    NetworkRetryManager.getInstance().schedule(downloadInfo);
                    handlePausedDownload(downloadInfo, context);
                }
            } else {
                handlePausedDownload(downloadInfo, context);
            }
        }
    }

    /**
     * When the setting is on, completeness is checked against the file and its md5; otherwise the
     * stored downloaded flag decides.
     */
    private boolean shouldResume(DownloadInfo downloadInfo) {
        DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
        return settings.optBoolean(StringDecoder.a("", ""), false) ? DownloadUtils.isFileComplete(downloadInfo, false, downloadInfo.getMd5()) : downloadInfo.isDownloaded();
    }

    /**
     * Shows or refreshes the notification of a paused download, limited by the paused-resume count
     * and time since the last download; there is no minimum gap between checks here, so each check
     * that passes both limits fires again.
     */
    private void handlePausedDownload(DownloadInfo downloadInfo, Context context) {
        DownloadSettings settings = DownloadSettings.obtain(downloadInfo.getId());
        int maxResumeCount = settings.optInt(StringDecoder.a("", ""), 0);
        double maxHoursSinceDownload = settings.optDouble(StringDecoder.a("", ""), 72.0d);
        int pausedResumeCount = downloadInfo.getPausedResumeCount();
        boolean canResume;
        if (pausedResumeCount < maxResumeCount && System.currentTimeMillis() - downloadInfo.getLastDownloadTime() < maxHoursSinceDownload * 3600000.0d) {
            canResume = true;
        } else {
            canResume = false;
        }
        if (canResume) {
            NotificationEntry entry = NotificationCache.getInstance().getEntry(downloadInfo.getId());
            if (entry == null) {
                entry = new AppDownloadNotification(context, downloadInfo.getId(), downloadInfo.getTitle(), downloadInfo.getSavePath(), downloadInfo.getName(), downloadInfo.getExtra());
                NotificationCache.getInstance().putEntry(entry);
            } else {
                entry.refresh(downloadInfo);
            }
            entry.setTotalBytes(downloadInfo.getTotalBytes());
            // Current bytes come from actual progress, unlike the -3 case.
            entry.setCurrentBytes(downloadInfo.getCurBytes());
            entry.updateNotification(downloadInfo.getStatus(), null, false, false);
            // Only the count is saved; no time is recorded for paused resumes.
            downloadInfo.setPausedResumeCount(pausedResumeCount + 1);
            downloadInfo.updateSpData();
        }
    }

    /**
     * Null or empty lists return before any callback fires.
     */
    private void resumeDownloads(List<DownloadInfo> list, int scene) {
        if (list == null || list.isEmpty()) {
            return;
        }
        // Resume-check callbacks fire before the context check, so they run even when no download
        // is dispatched afterwards.
        DownloadNotifyCallback notifyCallback = AppDownloadManager.getInstance().getNotifyCallback();
        if (notifyCallback != null) {
            notifyCallback.onResumeCheck(list);
        }
        AppDownloadManager.getInstance().onResumeCheck(list);
        final Context context = Downloader2.getContext();
        if (context == null) {
            return;
        }
        // The Wi-Fi state is read once and shared by every download in the batch.
        boolean isWifiConnected = DownloadUtils.isWifiConnected(context);
        for (DownloadInfo downloadInfo : list) {
            dispatchDownload(context, downloadInfo, isWifiConnected, scene);
        }
        List<Integer> pending = this.pendingIds;
        // Registers only when something is queued and no receiver is already active.
        if (pending == null || pending.isEmpty() || this.receiver != null) {
            return;
        }
        // Retries the queued downloads once Wi-Fi becomes available, then unregisters itself
        this.receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                // Broadcasts that arrive while Wi-Fi is still down are ignored and the receiver
                // stays registered for the next one.
                final Context applicationContext = receiverContext.getApplicationContext();
                if (!DownloadUtils.isWifiConnected(applicationContext)) {
                    return;
                }
                DownloadLogger.debug(StringDecoder.a("", ""), StringDecoder.a("", ""));
                Downloader2.getCpuExecutor().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            if (WifiResumeManager.this.pendingIds != null && !WifiResumeManager.this.pendingIds.isEmpty()) {
                                // The ids are copied to an array and the list cleared first, so
                                // ids queued again by dispatchDownload during the loop stay in the
                                // list for a later receiver.
                                Integer[] ids = new Integer[WifiResumeManager.this.pendingIds.size()];
                                WifiResumeManager.this.pendingIds.toArray(ids);
                                WifiResumeManager.this.pendingIds.clear();
                                int length = ids.length;
                                for (int index = 0; index < length; index++) {
                                    Integer id = ids[index];
                                    // Each id is read again from Downloader so the latest state is
                                    // used; downloads that are gone, or no longer -5 or a Wi-Fi
                                    // reserved -2, are dropped.
                                    DownloadInfo pendingInfo = Downloader.getInstance(applicationContext).getDownloadInfo(id.intValue());
                                    if (pendingInfo != null && (pendingInfo.getRealStatus() == -5 || (pendingInfo.getRealStatus() == -2 && pendingInfo.isPauseReserveOnWifi()))) {
                                        // Dispatched with Wi-Fi taken as connected and scene 2.
                                        WifiResumeManager.this.dispatchDownload(applicationContext, pendingInfo, true, 2);
                                    }
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
                // Unregistering happens right after the work is handed to the executor, without
                // waiting for it to finish.
                try {
                    applicationContext.unregisterReceiver(WifiResumeManager.this.receiver);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // Clearing the field lets a later resumeDownloads register a new receiver.
                WifiResumeManager.this.receiver = null;
            }
        };
        try {
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.a("", ""));
            context.registerReceiver(this.receiver, intentFilter);
        } catch (Throwable e) {
            e.printStackTrace();
            // A failed registration resets the field so a later batch can register again.
            this.receiver = null;
        }
    }
}
