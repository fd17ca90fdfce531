/*
 * Keeps two process-wide flags: whether the confirm dialog is on screen, and whether notification
 * permission was recorded as granted, which only callers set. isNotificationEnabled asks
 * NotificationManagerCompat through Downloader2's context. showConfirm shows an AlertDialog and
 * reports the answer through a ConfirmCallback.
 */
package com.ss.android.socialbase.appdownloader.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.ss.android.socialbase.appdownloader.depend.ConfirmCallback;
import com.ss.android.socialbase.downloader.downloader.Downloader2;

/** 下载前的通知权限确认与通知开关。 */
public final class AppDownloadUtils {

    /**
     * True from show until the first of the dialog's listeners runs; volatile so reads from other
     * threads see the latest value.
     */
    private static volatile boolean confirmShowing;
    private static volatile boolean permissionGranted;

    private AppDownloadUtils() {
    }

    public static boolean isConfirmShowing() {
        return confirmShowing;
    }

    public static boolean isPermissionGranted() {
        return permissionGranted;
    }

    public static void setPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    /** 应用的通知是否打开。 */
    public static boolean isNotificationEnabled() {
        Context context = Downloader2.getContext();
        // With no context yet, notifications count as off.
        return context != null && NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** 提示用户打开通知；用户选择后回调（无论选择如何，下载都会开始）。 */
    public static void showConfirm(Activity activity, final ConfirmCallback callback) {
        if (activity == null || activity.isFinishing()) {
            // A missing or finishing activity cannot host a dialog, so the answer is reported as
            // cancel at once.
            callback.onCancel();
            return;
        }
        confirmShowing = true;
        new AlertDialog.Builder(activity)
                .setMessage(android.R.string.dialog_alert_title)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    confirmShowing = false;
                    callback.onConfirm();
                })
                .setNegativeButton(android.R.string.cancel, (dialog, which) -> {
                    confirmShowing = false;
                    callback.onCancel();
                })
                .setOnCancelListener(dialog -> {
                    confirmShowing = false;
                    callback.onCancel();
                })
                .setOnDismissListener(dialog -> {
                    // After a button press or a cancel the flag is already false, so this only
                    // answers a dismiss that nothing else handled, and the callback gets a single
                    // result.
                    if (confirmShowing) {
                        confirmShowing = false;
                        callback.onCancel();
                    }
                })
                .show();
    }
}
