/*
 * Runs as an invisible helper activity that other library code starts with an integer action code
 * in its intent, so dialogs, permission prompts, URL and deep-link launches and stored callbacks
 * can run from an Activity even when the caller holds only the SDK context. Static start methods
 * build an intent for this class with FLAG_ACTIVITY_NEW_TASK, put the action code and arguments as
 * extras, and start it through DownloadSdkConfig's context. onCreate and onNewIntent keep the
 * intent in launchIntent, and handleLaunchIntent switches on the code. Many branches finish the
 * activity when their work ends; the ad-dialog branches instead set dialogShown and adModel so
 * onStop can finish it once the tracked download is complete. Dialog callbacks come from static
 * getters on helper classes, or for action 9 from the static pendingCallback, so they must be set
 * before the activity is started.
 */
package com.ss.android.downloadlib.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import com.ss.android.download.api.config.PermissionCallback;
import com.ss.android.download.api.model.ConfirmDialogBuilder;
import com.ss.android.downloadad.api.model.AdDownloadRecord;
import com.ss.android.downloadad.api.model.AdEventParams;
import com.ss.android.downloadlib.addownload.DownloadProgressUtils;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.addownload.WifiReserveHelper;
import com.ss.android.downloadlib.addownload.cache.AdModelCache;
import com.ss.android.downloadlib.addownload.chain.DownloadProgressPrompt;
import com.ss.android.downloadlib.addownload.chain.DownloadSizePrompt;
import com.ss.android.downloadlib.addownload.chain.ProgressDialogHandler;
import com.ss.android.downloadlib.addownload.chain.SizeConfirmHandler;
import com.ss.android.downloadlib.addownload.compliance.AppInfoDialog;
import com.ss.android.downloadlib.addownload.guide.DownloadDialog;
import com.ss.android.downloadlib.DownloadCoreManager;
import com.ss.android.downloadlib.database.EventDispatcher;
import com.ss.android.downloadlib.exception.ExceptionReporter;
import com.ss.android.downloadlib.guide.install.InstallCallback;
import com.ss.android.downloadlib.install.AdDownloadDispatcher;
import com.ss.android.downloadlib.util.DeepLinkLauncher;
import com.ss.android.downloadlib.util.PackageUtils;
import com.ss.android.downloadlib.util.PermissionResultNotifier;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.downloader.downloader.Downloader;
import com.ss.android.socialbase.downloader.model.DownloadInfo;
import com.ss.android.socialbase.downloader.setting.DownloadSettings;

import KeyHolder.StringDecoder;

import java.lang.ref.WeakReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements OnRequestPermissionsResultCallback so permission results can be handed to the network
 * provider that requested them.
 */
public class TTDelegateActivity extends Activity implements ActivityCompat.OnRequestPermissionsResultCallback {
    /**
     * Static so startWithCallback can pass a callback to the instance the system creates later;
     * action 9 runs it without clearing it, so a later action 9 runs the same stored callback
     * again.
     */
    private static InstallCallback pendingCallback;
    /**
     * Intent awaiting dispatch; handleLaunchIntent sets it to null after the switch, so calling it
     * again does nothing until onNewIntent supplies a new one.
     */
    public Intent launchIntent = null;
    /**
     * Set to true only after showAdDialog or sendDownloadStats has shown a dialog; onStop needs it
     * and a non-null adModel before checking download progress.
     */
    private boolean dialogShown;
    /**
     * Ad record behind the shown dialog; it can be null when the cache had no record, and then
     * onStop never auto-finishes.
     */
    private AdDownloadRecord adModel;

    /**
     * Uses action code 11, which handleLaunchIntent routes to openDeepLink with the url extra.
     */
    public static void startDeepLink(String url, AdEventParams adEventParams) {
        Intent intent = createIntent(adEventParams);
        // NEW_TASK is required because startActivity runs on the SDK context, which need not be an
        // Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 11);
        intent.putExtra(StringDecoder.a("", ""), url);
        // The intent is built before this check, but when the SDK context is null nothing is
        // started and the call has no effect.
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Builds an explicit intent for this activity from the SDK context; callers add the flags and
     * extras.
     */
    private static Intent createIntent(@NonNull AdEventParams adEventParams) {
        return new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
    }

    /**
     * Uses action code 1; permissionId is later handed to PermissionResultNotifier to identify
     * which request was granted or denied.
     */
    public static void startPermissionRequest(String permissionId, String[] requestPermissions) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 1);
        intent.putExtra(StringDecoder.a("", ""), permissionId);
        intent.putExtra(StringDecoder.a("", ""), requestPermissions);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The window is made fully transparent before dispatch, so the user sees only the dialogs
        // this activity shows.
        makeWindowTransparent();
        launchIntent = getIntent();
        // The SDK config receives this activity before any branch runs.
        DownloadSdkConfig.init(TTDelegateActivity.this);
        handleLaunchIntent();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent keeps getIntent consistent with the reused instance, and launchIntent must be
        // replaced too because handleLaunchIntent reads only the field.
        setIntent(intent);
        this.launchIntent = intent;
        DownloadSdkConfig.init(TTDelegateActivity.this);
        handleLaunchIntent();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results go to the same network provider that requestPermissions used on API 23 and
        // above.
        DownloadSdkConfig.getNetworkProvider().onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Close once the tracked download has completed.
        if (dialogShown && adModel != null) {
            DownloadInfo downloadInfo;
            // Looks the download up by taskKey2 when present and otherwise by URL, the same order
            // showAdDialog uses.
            if (!TextUtils.isEmpty(adModel.getTaskKey2())) {
                downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfo(adModel.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(adModel.getDownloadUrl());
            }
            // Completion means current bytes reached the total, for example 50 MiB of 50 MiB
            // finishes the activity while 30 of 50 keeps it open; the isFinishing check avoids a
            // second finish call.
            if (downloadInfo != null && downloadInfo.getCurBytes() >= downloadInfo.getTotalBytes()) {
                if(!isFinishing()) {
                    finish();
                }
            }
        }
    }

    /**
     * Handles action codes 7, 8, 20 and 21: reads the ad id, button text, title, content, task key
     * and a separate dialog-type extra, computes progress from the cached ad record, shows a
     * DownloadDialog wired to a helper's static callbacks, then records state for onStop and sends
     * an event with the progress numbers.
     */
    private void showAdDialog() {
        long adId = launchIntent.getLongExtra(StringDecoder.a("", ""), 0);
        String btnClick = launchIntent.getStringExtra(StringDecoder.a("", ""));
        String titleString = launchIntent.getStringExtra(StringDecoder.a("", ""));
        String contentString = launchIntent.getStringExtra(StringDecoder.a("", ""));
        String downloadTaskKey = launchIntent.getStringExtra(StringDecoder.a("", ""));
        int dialogType = launchIntent.getIntExtra(StringDecoder.a("", ""), 0);
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(adId);
        // -1 stays as the percent when there is no cached record, no download info, or byte counts
        // that are not both positive.
        int percentValue = -1;
        int downloadedMB = 0;
        int totalMB = 0;
        if (adDownloadRecord != null) {
            DownloadInfo downloadInfo;
            if (!TextUtils.isEmpty(adDownloadRecord.getTaskKey2())) {
                downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfo(adDownloadRecord.getTaskKey2(), null, true);
            } else {
                downloadInfo = DownloadCoreManager.getInstance(DownloadSdkConfig.getContext()).queryDownloadInfoByUrl(adDownloadRecord.getDownloadUrl());
            }

            if (downloadInfo != null) {
                long downloadedBytes = downloadInfo.getCurBytes();
                long totalBytes = downloadInfo.getTotalBytes();
                // Both counts must be positive so the division below cannot divide by zero. For 30
                // MiB of 120 MiB, downloadedMB is 30, totalMB is 120 and rawPercent is 25, which
                // DownloadProgressUtils.scaleProgress then adjusts for that download id.
                if (downloadedBytes > 0 && totalBytes > 0) {
                    // Integer division truncates, so 1.5 MiB reports as 1; the multiply by 100
                    // below is done in long arithmetic before the divide.
                    downloadedMB = (int) (downloadedBytes / (1024 * 1024));
                    totalMB = (int) (totalBytes / (1024 * 1024));
                    int rawPercent = (int) (downloadedBytes * 100 / totalBytes);
                    percentValue = DownloadProgressUtils.scaleProgress(downloadInfo.getId(), rawPercent);
                }
            }
        }

        // Not cancelable, so the dialog closes only through its own buttons and callbacks.
        DownloadDialog.Builder builder = new DownloadDialog.Builder(TTDelegateActivity.this)
                .setCancelable(false).setButtonText(btnClick)
                .setTitle(titleString)
                .setContent(contentString);
        String dialogId;
        // Each dialog type needs its helper's pending callback; when it is missing the activity
        // finishes at once with no dialog and no event.
        if (dialogType == 7) {
            if (ProgressDialogHandler.getPendingCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            builder.setCallback(ProgressDialogHandler.getPendingCallback());
            builder.build().show();
            dialogId = StringDecoder.a("", "");
        } else if (dialogType == 8) {
            if (DownloadSizePrompt.getPendingCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            builder.setCallback(DownloadSizePrompt.getPendingCallback());
            builder.build().show();
            dialogId = StringDecoder.a("", "");
        } else if (dialogType == 20) {
            if (DownloadProgressPrompt.getPendingCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            if (DownloadProgressPrompt.getTaskCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            builder.setCallback(DownloadProgressPrompt.getPendingCallback())
                    .setTaskKey(downloadTaskKey)
                    .setDeleteCallback(DownloadProgressPrompt.getTaskCallback());
            builder.build().show();
            dialogId = StringDecoder.a("", "");
        } else if (dialogType == 21) {
            if (SizeConfirmHandler.getPendingCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            if (SizeConfirmHandler.getDeleteCallback() == null) {
                AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                return;
            }
            builder.setCallback(SizeConfirmHandler.getPendingCallback())
                    .setTaskKey(downloadTaskKey)
                    .setDeleteCallback(SizeConfirmHandler.getDeleteCallback());
            builder.build().show();
            dialogId = StringDecoder.a("", "");
        } else {
            // Any other dialog type shows nothing, sends nothing and leaves the activity open.
            dialogId = "";
        }

        // Runs only when a dialog was shown; dialogShown and adModel let onStop close the activity
        // after the download completes.
        if (!TextUtils.isEmpty(dialogId)) {
            dialogShown = true;
            adModel = adDownloadRecord;
            JSONObject extraJson = new JSONObject();
            try {
                extraJson.putOpt(StringDecoder.a("", ""), dialogId);
                extraJson.putOpt(StringDecoder.a("", ""), StringDecoder.a("", ""));
                extraJson.putOpt(StringDecoder.a("", ""), percentValue);
                extraJson.putOpt(StringDecoder.a("", ""), downloadedMB);
                extraJson.putOpt(StringDecoder.a("", ""), totalMB);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // Two pairs of dialog ids map to two different event names; an id outside both pairs
            // sends no event.
            if (TextUtils.equals(dialogId, StringDecoder.a("", ""))
                    || TextUtils.equals(dialogId, StringDecoder.a("", ""))) {
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.a("", ""), extraJson, adDownloadRecord);
            } else if (TextUtils.equals(dialogId, StringDecoder.a("", ""))
                    || TextUtils.equals(dialogId, StringDecoder.a("", ""))) {
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.a("", ""), extraJson, adDownloadRecord);
            }

        }

    }

    /**
     * Uses action code 14; handleLaunchIntent hands a string, the ad id and another string to
     * DeepLinkLauncher.openDeepLinkWithParams and then finishes.
     */
    public static void startLaunchAction(String pkgName, long adId, String openUrl) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 14);
        intent.putExtra(StringDecoder.a("", ""), pkgName);
        intent.putExtra(StringDecoder.a("", ""), adId);
        intent.putExtra(StringDecoder.a("", ""), openUrl);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Uses action code 2, which handleLaunchIntent routes to openViewUrl.
     */
    public static void startViewUrl(String url, AdEventParams adEventParams) {
        Intent intent = createIntent(adEventParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 2);
        intent.putExtra(StringDecoder.a("", ""), url);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Uses action code 4, so the ad id reaches showDownloadConfirm.
     */
    public static void startDownloadDialog(AdEventParams adEventParams) {
        Intent intent = createIntent(adEventParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(StringDecoder.a("", ""), 4);
        intent.putExtra(StringDecoder.a("", ""), adEventParams.getAdId());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Uses action code 5, which calls sendDownloadStats with an empty task key, so the event
     * variant without a task key is sent and the dialog has no delete callback.
     */
    public static void startDownloadEvent(@NonNull AdEventParams adEventParams) {
        startActivityWithType(adEventParams, 5, "", "", "", "");
    }

    /**
     * Uses action code 7, one of the types showAdDialog handles through ProgressDialogHandler.
     */
    public static void startConfirmDialog(@NonNull AdEventParams adEventParams, String btnContinue, String btnCancel, String btnClick) {
        startActivityWithType(adEventParams, 7, btnContinue, btnCancel, btnClick, "");
    }

    /**
     * Uses action code 20, the showAdDialog type that also needs a task key and
     * DownloadProgressPrompt's task callback.
     */
    public static void startTypedDialog(@NonNull AdEventParams adEventParams, String btnCancel, String btnDeny, String btnContinue, String taskKey2) {
        startActivityWithType(adEventParams, 20, btnCancel, btnDeny, btnContinue, taskKey2);
    }

    private void makeWindowTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // Alpha 0 hides the activity's own window while it stays in front to host dialogs.
        lp.alpha = 0.0f;
        window.setAttributes(lp);
    }

    /**
     * Uses action code 9; the callback is stored before the start so the new instance can read it,
     * and it stays stored even when the context is null and nothing starts.
     */
    public static void startWithCallback(AdEventParams adEventParams, InstallCallback installCallback) {
        Intent intent = createIntent(adEventParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(StringDecoder.a("", ""), 9);
        pendingCallback = installCallback;
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Asks for runtime permissions and reports the outcome through PermissionResultNotifier; an
     * empty id or empty permission array finishes at once without notifying anyone.
     */
    private void requestPermissions(final String permissionId, final String[] permissions) {
        if (TextUtils.isEmpty(permissionId) || permissions == null || permissions.length <= 0) {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        final PermissionCallback callback = new PermissionCallback() {

            // A weak reference keeps the callback from holding the activity alive;
            // finishActivitySafely may then receive null if the activity is gone.
            private WeakReference<Activity> activityRef = new WeakReference<>(TTDelegateActivity.this);

            @Override
            public void onGranted(String permission) {
                PermissionResultNotifier.notifyGranted(permissionId, permission);
                AppInstallUtils.finishActivitySafely(activityRef.get());
            }

            @Override
            public void onDenied() {
                PermissionResultNotifier.notifyDenied(permissionId);
                AppInstallUtils.finishActivitySafely(activityRef.get());
            }
        };
        // Below API 23, and whenever the provider throws, the callback's denial path runs, so the
        // caller still gets a result and the activity finishes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                DownloadSdkConfig.getNetworkProvider().requestPermissions(this, permissions, callback);
            } catch (Exception e) {
                DownloadSdkConfig.getErrorLogger().logException(e, StringDecoder.a("", ""));
                callback.onDenied();
            }
        } else {
            callback.onDenied();
        }
    }

    /**
     * Uses action code 10, which shows the AppInfoDialog for the ad id.
     */
    public static void startComplianceActivity(long adId) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 10);
        intent.putExtra(StringDecoder.a("", ""), adId);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Resolves a launch intent for the URL through PackageUtils and starts it; the local
     * launchIntent hides the field, which is not changed here.
     */
    private void openDeepLink(String openUrl) {
        final Intent launchIntent = PackageUtils.getLaunchIntent(this, openUrl);
        if (launchIntent == null) {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        try {
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra(StringDecoder.a("", ""), true);
            // A failed start is only printed, and the finally block finishes the activity whether
            // or not the launch succeeded.
            startActivity(launchIntent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
        }

    }

    /**
     * Uses action code 12; clickExtra is stored as its JSON string and handed as a string to
     * DeepLinkLauncher.openJsonDeepLink.
     */
    public static void startDownloadRecord(String openUrl, long adId, String logExtra, @NonNull JSONObject clickExtra) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 12);
        intent.putExtra(StringDecoder.a("", ""), openUrl);
        intent.putExtra(StringDecoder.a("", ""), adId);
        intent.putExtra(StringDecoder.a("", ""), logExtra);
        intent.putExtra(StringDecoder.a("", ""), clickExtra.toString());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Without a cached record a warning is logged and the activity finishes. Otherwise a
     * non-cancelable confirm dialog is shown through the config provider; its message falls back
     * to default text when the app name is empty.
     */
    private void showDownloadConfirm(long adId) {
        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(adId);
        if (adDownloadRecord == null) {
            ExceptionReporter.getInstance().logWarning(StringDecoder.a("", ""));
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        DownloadSdkConfig.getConfigProvider().showDialog(new ConfirmDialogBuilder.Builder(this)
                .setTitle(StringDecoder.a("", ""))
                .setMessage(String.format(StringDecoder.a("", ""), TextUtils.isEmpty(adDownloadRecord.getAppName()) ? StringDecoder.a("", "") : adDownloadRecord.getAppName()))
                .setPositiveText(StringDecoder.a("", ""))
                .setNegativeText(StringDecoder.a("", ""))
                .setCancelable(false).setIcon(PackageUtils.getAppIcon(this, adDownloadRecord.getPackageName())).setClickListener(new ConfirmDialogBuilder.ClickListener() {
                    // Confirm sends an event for the record, then dismisses the dialog and
                    // finishes the activity.
                    @Override
                    public void onConfirm(DialogInterface dialog) {
                        EventDispatcher.getInstance().sendEvent(StringDecoder.a("", ""), adDownloadRecord);
                        if ( TTDelegateActivity.this!= null && !TTDelegateActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }
                        AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);

                    }

                    // Cancel passes the record to AdDownloadDispatcher.handleAdClick before
                    // dismissing and finishing.
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        AdDownloadDispatcher.handleAdClick(adDownloadRecord);
                        if (TTDelegateActivity.this != null && !TTDelegateActivity.this.isFinishing()) {
                            dialog.dismiss();
                        }
                        AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    }

                    // Any dismissal also finishes the activity, so no path leaves the transparent
                    // window open.
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    }
                }).setType(2).build());
        // This event is sent right after the dialog is requested, separately from the button
        // events.
        EventDispatcher.getInstance().sendEvent(StringDecoder.a("", ""), adDownloadRecord);

    }

    /**
     * Uses action code 13; handleLaunchIntent passes a string, the ad id and another string to
     * DeepLinkLauncher.openDeepLinkWithQuery and then finishes.
     */
    public static void startDownloadCompletion(String openUrl, long adId, String logExtra) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 13);
        intent.putExtra(StringDecoder.a("", ""), openUrl);
        intent.putExtra(StringDecoder.a("", ""), adId);
        intent.putExtra(StringDecoder.a("", ""), logExtra);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Uses action code 15, which calls DeepLinkLauncher.openDeepLinkWithPath with a string and the
     * ad id, then finishes.
     */
    public static void startNotify(String openUrl, long adId) {
        Intent intent = new Intent(DownloadSdkConfig.getContext(), TTDelegateActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra(StringDecoder.a("", ""), 15);
        intent.putExtra(StringDecoder.a("", ""), openUrl);
        intent.putExtra(StringDecoder.a("", ""), adId);
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    /**
     * Unlike most branches, nothing here finishes the activity after the dialog is shown.
     */
    private void showComplianceDialog(long adId) {
        new AppInfoDialog(this, adId).show();
    }

    /**
     * Uses action code 19; handleLaunchIntent passes the ad id and a string extra to
     * sendDownloadStats, where a non-empty string selects the event and dialog variant with a task
     * key.
     */
    public static void startFallbackEvent(@NonNull AdEventParams adEventParams, String openUrl) {
        startActivityWithType(adEventParams, 19, "", "", "", openUrl);
    }

    /**
     * Uses action code 8, the showAdDialog type driven by DownloadSizePrompt's callback.
     */
    public static void startAltDialog(@NonNull AdEventParams adEventParams, String btnClick, String btnContinue, String logExtra) {
        startActivityWithType(adEventParams, 8, btnClick, btnContinue, logExtra, "");
    }

    /**
     * Uses action code 21, the showAdDialog type that needs both SizeConfirmHandler callbacks.
     */
    public static void startAltTypedDialog(@NonNull AdEventParams adEventParams, String btnClick, String btnContinue, String logExtra, String adId) {
        startActivityWithType(adEventParams, 21, btnClick, btnContinue, logExtra, adId);

    }

    /**
     * Each string argument is added only when non-empty, so an omitted one reads back as null from
     * getStringExtra; the action code and ad id are always added.
     */
    private static void startActivityWithType(@NonNull AdEventParams adEventParams, int type, String arg1, String arg2, String arg3, String arg4) {
        Intent intent = createIntent(adEventParams);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        intent.putExtra(StringDecoder.a("", ""), type);
        if (!TextUtils.isEmpty(arg2)) {
            intent.putExtra(StringDecoder.a("", ""), arg2);
        }
        if (!TextUtils.isEmpty(arg3)) {
            intent.putExtra(StringDecoder.a("", ""), arg3);
        }
        if (!TextUtils.isEmpty(arg4)) {
            intent.putExtra(StringDecoder.a("", ""), arg4);
        }
        if (!TextUtils.isEmpty(arg1)) {
            intent.putExtra(StringDecoder.a("", ""), arg1);
        }
        intent.putExtra(StringDecoder.a("", ""), adEventParams.getAdId());
        if (DownloadSdkConfig.getContext() != null) {
            DownloadSdkConfig.getContext().startActivity(intent);
        }
    }

    public void handleLaunchIntent() {
        if (launchIntent != null) {
            // A missing action code reads as 0 and falls to the default branch, which finishes the
            // activity.
            int delegateAction = launchIntent.getIntExtra(StringDecoder.a("", ""), 0);
            switch (delegateAction) {
                case 1:
                    requestPermissions(launchIntent.getStringExtra(StringDecoder.a("", "")), launchIntent.getStringArrayExtra(StringDecoder.a("", "")));
                    break;
                case 2:
                    openViewUrl(launchIntent.getStringExtra(StringDecoder.a("", "")));
                    break;
                case 4:
                    long adId = launchIntent.getLongExtra(StringDecoder.a("", ""), 0);
                    showDownloadConfirm(adId);
                    break;
                case 5:

                    // Action 5 passes an empty task key, so sendDownloadStats takes the variant
                    // without a task key.
                    long id = launchIntent.getLongExtra(StringDecoder.a("", ""), 0);
                    sendDownloadStats(id, "");
                    break;
                case 7:
                case 8:
                case 20:
                case 21:
                    showAdDialog();
                    break;
                case 9:
                    // The stored callback runs only if one was set, and the activity finishes
                    // either way.
                    if (pendingCallback != null) {
                        pendingCallback.onCallback();
                    }
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
                case 10:
                    long adIdCompliance = launchIntent.getLongExtra(StringDecoder.a("", ""), 0);
                    showComplianceDialog(adIdCompliance);
                    break;
                case 11:
                    openDeepLink(launchIntent.getStringExtra(StringDecoder.a("", "")));
                    break;
                case 12:
                    // The launcher does the actual start, and the activity finishes right after it
                    // returns.
                    DeepLinkLauncher.openJsonDeepLink(this, launchIntent.getStringExtra(StringDecoder.a("", ""))
                            , launchIntent.getLongExtra(StringDecoder.a("", ""), 0)
                            , launchIntent.getStringExtra(StringDecoder.a("", ""))
                            , launchIntent.getStringExtra(StringDecoder.a("", ""))
                    );
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
                case 13:
                    DeepLinkLauncher.openDeepLinkWithQuery(this, launchIntent.getStringExtra(StringDecoder.a("", ""))
                            , launchIntent.getLongExtra(StringDecoder.a("", ""), 0)
                            , launchIntent.getStringExtra(StringDecoder.a("", ""))
                    );
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
                case 14:
                    DeepLinkLauncher.openDeepLinkWithParams(this, launchIntent.getStringExtra(StringDecoder.a("", ""))
                            , launchIntent.getLongExtra(StringDecoder.a("", ""), 0)
                            , launchIntent.getStringExtra(StringDecoder.a("", ""))
                    );
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
                case 15:
                    DeepLinkLauncher.openDeepLinkWithPath(this, launchIntent.getStringExtra(StringDecoder.a("", ""))
                            , launchIntent.getLongExtra(StringDecoder.a("", ""), 0));
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
                case 19:
                    sendDownloadStats(launchIntent.getLongExtra(StringDecoder.a("", ""), 0)
                            , launchIntent.getStringExtra(StringDecoder.a("", "")));
                    break;
                default:
                    AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
                    break;
            }
            // Cleared after every branch, including those whose helpers returned early or left a
            // dialog showing.
            launchIntent = null;
        }
    }

    /**
     * Needs WifiReserveHelper's pause callback and finishes at once without it. With a cached
     * record it sends an event with pause and progress data, looking the download up by the
     * record's ad index rather than by task key or URL, then shows a non-cancelable dialog.
     */
    private void sendDownloadStats(long adId, String downloadTaskKey)   {
        if (WifiReserveHelper.getPauseCallback() == null) {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
            return;
        }

        AdDownloadRecord adDownloadRecord = AdModelCache.getInstance().getAdRecord(adId);
        if (adDownloadRecord != null) {
            DownloadInfo downloadInfo = Downloader.getInstance(DownloadSdkConfig.getContext()).getDownloadInfo(adDownloadRecord.getAdIndex());

            JSONObject extraJson = new JSONObject();
            try {
                // Milliseconds since the record's pause time, for example a clock of 10,000 and a
                // pause time of 4,000 give 6,000.
                extraJson.putOpt(StringDecoder.a("", ""), System.currentTimeMillis() - adDownloadRecord.getPauseTime());
                extraJson.putOpt(StringDecoder.a("", ""), adDownloadRecord.getLastShowTime());
                if (downloadInfo != null) {
                    extraJson.putOpt(StringDecoder.a("", ""), downloadInfo.getCurBytes());
                    extraJson.putOpt(StringDecoder.a("", ""), downloadInfo.getCurBytes() / downloadInfo.getTotalBytes());
                    extraJson.putOpt(StringDecoder.a("", ""), downloadInfo.getTotalBytes());
                    // Integer division truncates to whole MiB, so 10.9 MiB reports as 10.
                    extraJson.putOpt(StringDecoder.a("", ""), (int) (downloadInfo.getCurBytes() / (1024 * 1024)));
                    extraJson.putOpt(StringDecoder.a("", ""), (int) (downloadInfo.getTotalBytes() / (1024 * 1024)));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // A non-empty task key selects sendEventWithParams; otherwise sendEventWithExtra is
            // used with the same payload.
            if (!TextUtils.isEmpty(downloadTaskKey)) {
                EventDispatcher.getInstance().sendEventWithParams(StringDecoder.a("", ""), extraJson, adDownloadRecord);
            } else {
                EventDispatcher.getInstance().sendEventWithExtra(StringDecoder.a("", ""), extraJson, adDownloadRecord);
            }

        }

        // The dialog is shown even when no record was found; adModel is then null, so onStop will
        // not close the activity on completion.
        DownloadDialog.Builder builder = new DownloadDialog.Builder(TTDelegateActivity.this).setCancelable(false).setCallback(WifiReserveHelper.getPauseCallback());
        // The delete callback is attached only together with a task key, as in types 20 and 21 of
        // showAdDialog.
        if (!TextUtils.isEmpty(downloadTaskKey)) {
            builder.setTaskKey(downloadTaskKey).setDeleteCallback(WifiReserveHelper.getDeleteCallback());
        }
        builder.build().show();

        dialogShown = true;
        adModel = adDownloadRecord;
    }

    /**
     * Starts a view-style intent for the URL and always finishes; an empty URL finishes
     * immediately without starting anything.
     */
    private void openViewUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
            return;
        }
        try {
            Uri uri = Uri.parse(url);
            Intent intent = new Intent(StringDecoder.a("", ""));
            intent.setData(uri);
            intent.putExtra(StringDecoder.a("", ""), url);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // The clear-top flag is added only when the DownloadSettings switch is enabled.
            if (DownloadSettings.getInstance().isEnabled(StringDecoder.a("", ""))) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            intent.putExtra(StringDecoder.a("", ""), true);
            // A failure such as ActivityNotFoundException is only printed, and the finally block
            // still finishes the activity.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            AppInstallUtils.finishActivitySafely(TTDelegateActivity.this);
        }

    }

}
