/*
 * Runs delayed follow-up checks on an ad download and shows its notification again when a check
 * calls for it. Each public entry point takes an ad record and picks a delay in seconds, either a
 * fixed 5 or an int from the download's settings. It then hands off to one of three schedulers.
 * Each scheduler returns at once unless a per-download setting equals 1, caches the icon URL, and
 * queues a task on the download thread pool. When the task runs, it builds a JSON payload, either
 * calls showNotificationNow or records a result code, and sends an event with the payload in every
 * case. The single instance is created eagerly in SingletonHolder.
 */
package com.ss.android.downloadlib.event;

import androidx.annotation.NonNull;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.DownloadThreadPool;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.util.DownloadJsonHelper;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadNotification;
import com.ss.android.socialbase.appdownloader.notification.AppDownloadUtils;
import com.ss.android.socialbase.appdownloader.notification.IconCache;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.notification.NotificationCache;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import strings.StringDecoder;

import org.json.JSONObject;

/**
 * Schedules delayed checks of a download and shows its notification again when needed.
 */
public class AdDownloadScheduler {

    /**
     * Private so that the only instance is the one SingletonHolder builds.
     */
    private AdDownloadScheduler() {
    }

    public static AdDownloadScheduler getInstance() {
        // The instance is created when the holder class is initialized, and JVM class
        // initialization runs once, so no locking is needed here.
        return SingletonHolder.get();
    }

    public void scheduleStatusCheck(AdDownloadRecord adDownloadRecord) {
        // Fixed 5-second delay for the check that looks for a download still at real status -2.
        scheduleCheckDelayed(adDownloadRecord, 5L);
    }

    public void scheduleConfiguredPauseCheck(AdDownloadRecord adDownloadRecord) {
        // Returns without scheduling when the record is null. The other entry points declare the
        // record @NonNull instead.
        if (adDownloadRecord == null) {
            return;
        }
        // The delay in seconds comes from an int setting under an encoded key, with 5 passed as
        // the fallback. It is multiplied by 1000 in the scheduler.
        scheduleCheckDelayed(adDownloadRecord, DownloadSettings.getInstance(adDownloadRecord.getAdIndex())
                .getInt(StringDecoder.decode("", ""), 5));
    }

    public void scheduleResumeCheck(@NonNull AdDownloadRecord adDownloadRecord) {
        // The ad index serves as the download id for both the settings lookup and the downloader
        // lookup.
        int downloadId = adDownloadRecord.getAdIndex();
        int delay = DownloadSettings.getInstance(downloadId).getInt(StringDecoder.decode("", ""), 5);
        // Despite its name, this feeds the check that shows the notification while the package is
        // not installed (payload value 2).
        scheduleSecondaryCheckDelayed(adDownloadRecord, delay);
    }

    public void scheduleConfiguredCheck(@NonNull AdDownloadRecord adDownloadRecord) {
        int downloadId = adDownloadRecord.getAdIndex();
        int delay = DownloadSettings.getInstance(downloadId).getInt(StringDecoder.decode("", ""), 5);
        // Feeds the installed-outdated check (payload value 3) with a delay from settings.
        scheduleStatusCheckDelayed(adDownloadRecord, delay);
    }

    public void scheduleStatusCheckDefault(@NonNull AdDownloadRecord adDownloadRecord) {
        // Same check as scheduleConfiguredCheck, but with a fixed delay of 5 seconds.
        scheduleStatusCheckDelayed(adDownloadRecord, 5L);
    }

    /**
     * Shows the notification again if the download is still paused after the delay.
     */
    private void scheduleCheckDelayed(@NonNull final AdDownloadRecord adDownloadRecord, long delaySeconds) {
        final int downloadId = adDownloadRecord.getAdIndex();
        // Gate: any value other than exactly 1 under this setting, unset included, schedules
        // nothing and sends no event.
        if (DownloadSettings.getInstance(downloadId).getIntValue(StringDecoder.decode("", "")) != 1) {
            return;
        }

        // Runs synchronously before the delayed task is queued, so the icon URL is cached by the
        // time the notification is rebuilt.
        cacheIconUrl(downloadId);
        // The seconds are converted to milliseconds at the end of this call. For example, a delay
        // of 5 becomes 5000.
        DownloadThreadPool.getInstance().schedule2(new Runnable() {
            @Override
            public void run() {
                // The download info is read when the task runs, not when it is scheduled, so the
                // check sees the state after the delay. It may be null if the download no longer
                // exists.
                DownloadInfo downloadInfo = Downloader
                        .getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfo(downloadId);
                final JSONObject payload = new JSONObject();
                // Puts 1 under an encoded key. The other two schedulers put 2 and 3 there, which
                // tells the three checks apart in the sent event.
                PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1);
                DownloadJsonHelper.appendBaseInfo(downloadInfo, payload);

                // The notification is shown only when the info exists, its real status is -2 and
                // it is not reserved for Wi-Fi. For example, real status -3 records 1001 and shows
                // nothing.
                if (downloadInfo == null || -2 != downloadInfo.getRealStatus()
                        || downloadInfo.isPauseReserveOnWifi()) {
                    PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1001);
                } else {
                    showNotification(AdDownloadScheduler.this, downloadId, adDownloadRecord, payload);
                }

                // Sent in every branch, after showNotificationNow has had the chance to add 1004
                // or 1005 to the same payload.
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),
                        payload, adDownloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    /**
     * Static bridge. The anonymous tasks call it with AdDownloadScheduler.this as the target
     * instance.
     */
    public static void showNotification(AdDownloadScheduler adDownloadScheduler, int downloadId, AdDownloadRecord adDownloadRecord, JSONObject payload) {
        adDownloadScheduler.showNotificationNow(downloadId, adDownloadRecord, payload);
    }

    /**
     * Shows the notification again unless the package is already installed in an outdated version.
     */
    public void scheduleStatusCheckDelayed(@NonNull final AdDownloadRecord adDownloadRecord, long delaySeconds) {
        final int downloadId = adDownloadRecord.getAdIndex();
        if (DownloadSettings.getInstance(downloadId).getIntValue(StringDecoder.decode("", "")) != 1) {
            return;
        }

        cacheIconUrl(downloadId);
        DownloadThreadPool.getInstance().schedule2(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader
                        .getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfo(downloadId);
                final JSONObject payload = new JSONObject();
                // Value 3 marks this as the installed-outdated check in the payload.
                PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 3);
                DownloadJsonHelper.appendBaseInfo(downloadInfo, payload);

                // The notification is shown unless isInstalledOutdated is true for the record's
                // package. In that case 1003 is recorded instead.
                if (!PackageUtils.isInstalledOutdated(adDownloadRecord.getPackageName())) {
                    showNotification(AdDownloadScheduler.this, downloadId, adDownloadRecord, payload);
                } else {
                    PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1003);
                }

                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),
                        payload, adDownloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    /**
     * Fixed 5-second delay for the not-installed check.
     */
    public void scheduleSecondaryCheck(@NonNull AdDownloadRecord adDownloadRecord) {
        scheduleSecondaryCheckDelayed(adDownloadRecord, 5L);
    }

    /**
     * Shows the notification again if the package is still not installed after the delay.
     */
    private void scheduleSecondaryCheckDelayed(@NonNull final AdDownloadRecord adDownloadRecord, long delaySeconds) {
        final int downloadId = adDownloadRecord.getAdIndex();
        if (DownloadSettings.getInstance(downloadId).getIntValue(StringDecoder.decode("", "")) != 1) {
            return;
        }
        cacheIconUrl(downloadId);
        DownloadThreadPool.getInstance().schedule2(new Runnable() {
            @Override
            public void run() {
                DownloadInfo downloadInfo = Downloader
                        .getInstance(DownloadSdkConfig.getContext())
                        .getDownloadInfo(downloadId);
                final JSONObject payload = new JSONObject();
                // Value 2 marks this as the not-installed check in the payload.
                PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 2);
                DownloadJsonHelper.appendBaseInfo(downloadInfo, payload);

                // When the record's package counts as installed, 1002 is recorded and no
                // notification is shown. Otherwise it is shown again.
                if (PackageUtils.isModelInstalled(adDownloadRecord)) {
                    PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1002);
                } else {
                    showNotification(AdDownloadScheduler.this, downloadId, adDownloadRecord, payload);
                }
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),
                        payload, adDownloadRecord);
            }
        }, delaySeconds * 1000L);
    }

    private void showNotificationNow(int downloadId, AdDownloadRecord adDownloadRecord, JSONObject payload) {

        // With notifications disabled, 1004 is added and the method returns before its own event.
        // The caller still sends its event.
        if (!AppDownloadUtils.isNotificationEnabled()) {
            PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1004);
            return;
        }
        // Read again here, so a download that vanished between the caller's read and now yields
        // 1005.
        DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo == null) {
            PackageUtils.putJsonSafely(payload, StringDecoder.decode("", ""), 1005);
            return;
        }


        // Any cached notification for this id is cancelled before the new one is cached under the
        // same id below.
        if (NotificationCache.getInstance().getEntry(downloadId) != null) {
            NotificationCache.getInstance().cancelById(downloadId);
        }
        AppDownloadNotification notification = new AppDownloadNotification(DownloadSdkConfig.getContext(),
                downloadId,
                downloadInfo.getTitle(),
                downloadInfo.getSavePath(),
                downloadInfo.getName(),
                downloadInfo.getExtra());
        // Byte counts and status are copied from the current download info before the notification
        // is shown.
        notification.setCurrentBytes(downloadInfo.getCurBytes());
        notification.setTotalBytes(downloadInfo.getTotalBytes());
        notification.update(downloadInfo.getStatus(), null, false, false);
        // Cached before it is shown, so a later check finds this entry through getEntry and
        // cancels it first.
        NotificationCache.getInstance().putEntry(notification);
        notification.showNotification(null, false);

        // Sent only on success. The caller then sends its own event with the same payload object,
        // so two events go out.
        EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.decode("", ""),
                payload, adDownloadRecord);
    }

    /**
     * Looks up the download only when no URL is cached yet. If the download info is null, nothing
     * is stored and the next call looks it up again.
     */
    public void cacheIconUrl(int downloadId) {
        if (IconCache.getInstance().getIconUrl(downloadId) != null) {
            return;
        }
        DownloadInfo downloadInfo =
                Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
        if (downloadInfo != null) {
            IconCache.getInstance().putIconUrl(downloadId, downloadInfo.getIconUrl());
        }
    }

    public static class SingletonHolder {
        /**
         * Created eagerly when SingletonHolder is first used.
         */
        private static AdDownloadScheduler instance = new AdDownloadScheduler();

        public static AdDownloadScheduler get() {
            return instance;
        }
    }
}
