/*
 * Decides whether a download on a non-Wi-Fi network should go through the reserve-on-Wi-Fi flow,
 * and if so installs the callbacks that act on the outcome. reserveOnWifi reports an enabled
 * event, then checks settings, download status, network and any prior reservation. If all pass, it
 * stores a pause callback (and, on the direct path, a delete callback) in static fields and starts
 * TTDelegateActivity. Code that reads getPauseCallback or getDeleteCallback later invokes them.
 */
package com.ss.android.downloadlib.addownload;

import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadlib.activity.TTDelegateActivity;
import com.ss.android.downloadlib.addownload.chain.FallbackCallback;
import com.ss.android.downloadlib.addownload.guide.DownloadActionCallback;
import com.ss.android.downloadlib.addownload.guide.DownloadDeleteCallback;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.util.DownloadSettingsHelper;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.impls.NetworkRetryManager;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;

import strings.StringDecoder;

import org.json.JSONObject;

public class WifiReserveHelper {
    
    /**
     * Shared static holder; each installed callback clears it when run, so later lookups through
     * getPauseCallback find null.
     */
    private static DownloadActionCallback pauseCallback;

    private static DownloadDeleteCallback deleteCallback;

    public static DownloadActionCallback getPauseCallback() {
        return pauseCallback;
    }

    public static void setPauseCallback(DownloadActionCallback pauseCallback) {
        WifiReserveHelper.pauseCallback = pauseCallback;
    }

    public static void setDeleteCallback(DownloadDeleteCallback deleteCallback) {
        WifiReserveHelper.deleteCallback = deleteCallback;
    }

    public static boolean reserveOnWifi(final AdDownloadRecord record, final DownloadInfo downloadInfo, int downloadStatus, final FallbackCallback fallback, final boolean isDirect, final DownloadDeleteCallback extraDeleteCallback) {
        if (record == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            return false;
        }
        if (downloadInfo == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.decode("", ""));
            return false;
        }
        final int downloadId = downloadInfo.getId();

        // isDirect picks which settings check applies: isLandingEnabled for the direct path,
        // isAdTrackEnabled otherwise.
        boolean result = isDirect ? DownloadSettingsHelper.isLandingEnabled(record) : DownloadSettingsHelper.isAdTrackEnabled(record);
        JSONObject extra = new JSONObject();
        try {
            // The flag is reported as 1 or 0 before any check below, so the event is sent even
            // when the method then returns false.
            extra.putOpt(StringDecoder.decode("", ""), result ? 1 : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (isDirect) {
            EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), extra, record);
        } else {
            EventDispatcher.getInstance().sendEventWithParams(StringDecoder.decode("", ""), extra, record);
        }

        // A false return means nothing was set up, and the caller continues without a reservation.
        if (!result) {
            return false;
        }

        if (!isReservableStatus(downloadStatus)) {
            return false;
        }

        // Already on Wi-Fi means there is nothing to reserve.
        final boolean isWifi = DownloadUtils.isWifiConnected(DownloadSdkConfig.getContext());
        if (isWifi) {
            return false;
        }

        // Only the non-direct path skips downloads that already carry a reservation; the direct
        // path may proceed again.
        if (!isDirect && downloadInfo.hasPauseReservedOnWifi()) {
            return false;
        }

        // Replaces any pause callback left by an earlier call.
        setPauseCallback(new DownloadActionCallback() {
            @Override
            public void onReserve() {
                setPauseCallback(null);
                // Looks the record up again by id to act on the downloader's current DownloadInfo.
                // If it is gone, the reservation and event are skipped, but fallback still runs.
                DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                if (info != null) {
                    info.startPauseReserveOnWifi();
                    // Hands the download to NetworkRetryManager's failure handling after marking
                    // it reserved.
                    NetworkRetryManager.getInstance().onDownloadFailed(info);

                    if (isDirect) {
                        EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("", ""), record);
                    } else {
                        EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), record);
                    }
                }
                // fallback is not null-checked, so callers must pass a non-null FallbackCallback
                // whenever this method can return true.
                fallback.onComplete(record);
            }

            @Override
            public void onCancel() {
                setPauseCallback(null);
                DownloadInfo info = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(downloadId);
                if (info != null) {
                    info.stopPauseReserveOnWifi();
                }

                // Unlike onReserve, the cancel event is sent even when the download record is no
                // longer found.
                if (isDirect) {
                    EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("", ""), record);
                } else {
                    EventDispatcher.getInstance().sendEvent(StringDecoder.decode("", ""), record);
                }
                fallback.onComplete(record);
            }
        });
        // Only the direct path with a supplied callback replaces the stored delete callback; other
        // calls leave any earlier one in place.
        if (isDirect && extraDeleteCallback != null) {
            setDeleteCallback(new DownloadDeleteCallback() {
                @Override
                public void delete() {
                    EventDispatcher.getInstance().sendEventByName(StringDecoder.decode("", ""), record);
                    // Runs after the event, so the event is sent even if the wrapped delete
                    // throws.
                    extraDeleteCallback.delete();
                }
            });
        }

        // Returning true tells the caller that completion is left to the stored callbacks, both of
        // which end with fallback.onComplete.
        if (isDirect) {
            TTDelegateActivity.startFallbackEvent(record, StringDecoder.decode("", ""));
        } else {
            TTDelegateActivity.startDownloadEvent(record);
        }
        return true;
    }

    public static boolean isReservableStatus(int downloadStatus) {
        // Accepts 1 to 5, 7 and 8. For example, 6, 0 or any negative value returns false, which
        // ends reserveOnWifi early.
        return downloadStatus == 1
                || downloadStatus == 2
                || downloadStatus == 3
                || downloadStatus == 4
                || downloadStatus == 5
                || downloadStatus == 7
                || downloadStatus == 8;
    }


    public static DownloadDeleteCallback getDeleteCallback() {
        return deleteCallback;
    }
}
