/*
 * Shows an invisible activity whose only visible content is a confirmation dialog about one
 * download, found by an int extra of the launching intent. onResume takes the current intent and
 * calls showDeleteDialog, which looks the task up through Downloader, builds the dialog with the
 * host's DialogBuilder or DefaultDialogBuilder, and caches the handle so later resumes reuse it.
 * The buttons either cancel the task through cancelDownload or pause and resume it with the
 * wifi-only flag set. Both buttons and the cancel listener finish the activity, and onResume
 * finishes it at once when no dialog could be built.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.ResourceIds;
import com.ss.android.socialbase.appdownloader.retry.DefaultDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;
import com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor;
import com.ss.android.socialbase.appdownloader.depend.DownloadStatusListener;
import com.ss.android.socialbase.downloader.depend.DownloadNotificationListener;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.downloader.Downloader2;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.util.DownloadUtils;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import f4.StringDecoder;

/**
 * Expects an intent carrying the download id; without a known task or a non-empty title it closes
 * without showing anything.
 */
public class DownloadTaskDeleteActivity extends Activity {
    /**
     * Refreshed from getIntent() at each onResume; onNewIntent stores a newer intent through
     * setIntent so it is read here.
     */
    private Intent intent;
    /**
     * Built at most once per instance: while non-null, showDeleteDialog returns early, so a later
     * intent does not change a dialog that already exists.
     */
    private DialogHandle dialog;

    /**
     * 创建[删除已下载]对话框<br/>
     * Creates the dialog to delete a downloadInfo
     */
    private void showDeleteDialog() {
        // This guard keeps repeated onResume calls from creating a second dialog.
        if (dialog == null && intent != null) {
            try {
                // A missing extra yields id 0, which is looked up like any other id.
                int downloadId = intent.getIntExtra(StringDecoder.decode("", ""), 0);
                DownloadInfo downloadInfo = Downloader.getInstance(getApplicationContext()).getDownloadInfo(downloadId);
                // Returning here leaves dialog null, so onResume finishes the activity.
                if (downloadInfo == null) {
                    return;
                }
                String appName = downloadInfo.getTitle();
                // An empty title is logged and also leaves dialog null, closing the activity.
                if (TextUtils.isEmpty(appName)) {
                    Log.w(StringDecoder.decode("", ""), StringDecoder.decode("", ""));
                    return;
                }
                // The localized template receives the task title as its only format argument.
                String message = String.format(getString(ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""))), appName);

                // A null interceptor, or an interceptor that returns no builder, falls back to
                // DefaultDialogBuilder.
                DownloadInterceptor downloadInterceptor = AppDownloadManager.getInstance().getConfig();
                DialogBuilder dialogBuilder = null;
                if (downloadInterceptor != null) {
                    dialogBuilder = downloadInterceptor.createDialogBuilder(this);
                }
                if (dialogBuilder == null) {
                    dialogBuilder = new DefaultDialogBuilder(this);
                }

                int titleTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                int positiveTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                int negativeTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                boolean isWifiOnlyWaitingTask = false;
                // All three must hold: the per-task setting equals 1, DownloadUtils reports a
                // usable network, and current bytes differ from total bytes; 40 of 100 bytes
                // qualifies, 100 of 100 does not.
                if (DownloadSettings.getSettings(downloadInfo.getId()).getInt(StringDecoder.decode("", ""), 0) == 1
                        && DownloadUtils.isNetworkAvailableForDownload()
                        && downloadInfo.getCurBytes() != downloadInfo.getTotalBytes()) {
                    isWifiOnlyWaitingTask = true;
                }
                // An unfinished wifi-only task gets other texts; its positive button restarts it as wifi-only
                if (isWifiOnlyWaitingTask) {
                    positiveTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                    negativeTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                    message = getResources().getString(ResourceIds.getContextResourceId(this, StringDecoder.decode("", "")));
                }
                // Final copies are needed because the anonymous listeners below capture them.
                final boolean wifiOnlyWaitingTask = isWifiOnlyWaitingTask;
                final DownloadInfo info = downloadInfo;
                dialogBuilder
                        .setTitle(titleTextId)
                        .setMessage(message)
                        .setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (wifiOnlyWaitingTask) {
                                    info.setOnlyWifi(true);
                                    // The resume runs 100 ms after the pause on the main looper,
                                    // after finish() has already been called on this activity.
                                    Downloader.getInstance(DownloadTaskDeleteActivity.this).pause(info.getId());
                                    new Handler(Looper.getMainLooper()).postDelayed(
                                            new Runnable() {
                                                @Override
                                                public void run() {
                                                    Downloader.getInstance(DownloadTaskDeleteActivity.this).resume(info.getId());
                                                }
                                            }, 100);
                                } else {
                                    // In the normal case the positive button is the delete action.
                                    deleteDownloadTask(DownloadTaskDeleteActivity.this, info, downloadId);
                                }
                                finish();
                            }
                        })
                        .setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The negative button deletes only in the wifi-only case;
                                // otherwise it just closes and leaves the task as it is.
                                if (wifiOnlyWaitingTask) {
                                    deleteDownloadTask(DownloadTaskDeleteActivity.this, info, downloadId);
                                }
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling closes the screen without touching the task.
                                finish();
                            }
                        });
                // create only builds the dialog; onResume decides whether to show it.
                this.dialog = dialogBuilder.create();
            } catch (Exception e) {
                // Any exception leaves dialog null, so onResume finishes the activity.
                e.printStackTrace();
            }
        }
    }

    /**
     * Static entry used by the listeners; it delegates to the instance's private cancelDownload.
     */
    public static void deleteDownloadTask(DownloadTaskDeleteActivity context, DownloadInfo downloadInfo, int downloadId) {
        context.cancelDownload(downloadInfo, downloadId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Zero window alpha keeps the activity itself invisible so only the dialog appears.
        makeTransparent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, getIntent() in onResume would keep returning the first intent.
        setIntent(intent);
    }

    @Override
    public void onResume() {
        super.onResume();
        intent = getIntent();
        showDeleteDialog();
        // A cached dialog is shown only if not already visible; a null dialog ends the activity.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            finish();
        }
    }

    private void makeTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.0f;
        window.setAttributes(params);
    }

    /**
     * Notifies in order: the callback holder, then the task's notification listener with event
     * code 10, then Downloader cancel; each step is skipped when its target is null.
     */
    private void cancelDownload(DownloadInfo downloadInfo, int downloadId) {
        DownloadStatusListener callbackHolder = AppDownloadManager.getInstance().getCallbackHolder();
        if (callbackHolder != null) {
            callbackHolder.notifyCancel(downloadInfo);
        }
        // Uses Downloader2's context rather than this activity, so the cancel does not depend on
        // the activity staying alive.
        DownloadNotificationListener downloadStatusChangeListener = Downloader.getInstance(Downloader2.getContext()).getDownloadNotificationEventListener(downloadId);
        if (downloadStatusChangeListener != null) {
            downloadStatusChangeListener.handleEvent(10, downloadInfo, "", "");
        }
        // With no Downloader2 context the listeners are still notified but the task is not
        // cancelled.
        if (Downloader2.getContext() != null) {
            Downloader.getInstance(Downloader2.getContext()).cancel(downloadId);
        }
    }
}
