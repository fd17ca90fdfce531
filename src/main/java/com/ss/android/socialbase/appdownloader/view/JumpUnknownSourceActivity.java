/*
 * Shows an invisible activity hosting a dialog about install permission for one download. onResume
 * reads a callback intent, a download id and a JSON string from the current intent, finishes at
 * once when no JSON has been parsed, then builds the dialog once in showUnknownSourceDialog and
 * shows it. The positive button hands the flow to InstallPermissionHelper, while the negative
 * button and the cancel listener start the callback intent directly; all three report status
 * through InstallPermissionHelper and finish. onCreate and onNewIntent register the current
 * instance with UnknownSourcePromptQueue.
 */
package com.ss.android.socialbase.appdownloader.view;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ss.android.socialbase.appdownloader.AppDownloadManager;
import com.ss.android.socialbase.appdownloader.AppInstallUtils;
import com.ss.android.socialbase.appdownloader.InstallPermissionHelper;
import com.ss.android.socialbase.appdownloader.ResourceIds;
import com.ss.android.socialbase.appdownloader.UnknownSourcePromptQueue;
import com.ss.android.socialbase.appdownloader.retry.DefaultDialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;
import com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor;

import f4.StringDecoder;

import org.json.JSONObject;

public class JumpUnknownSourceActivity extends Activity {

    /**
     * Started to continue the install when the user declines, or when the SDK launch fails; may be
     * null.
     */
    @Nullable
    private Intent callbackIntent;

    /**
     * Set to -1 when the extra is absent.
     */
    private int downloadId;

    /**
     * Stays null when parsing fails, which makes onResume finish without a dialog; it is never
     * cleared, so a later intent with unparsable JSON keeps the earlier value.
     */
    private JSONObject extraJson;

    /**
     * Built at most once; a non-null value makes showUnknownSourceDialog return early.
     */
    private DialogHandle dialog;

    private Intent intent;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeTransparent();
        // Registers this instance with the prompt queue as soon as it is created.
        UnknownSourcePromptQueue.getInstance().setActivity(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Registers again on a new intent, in case the queue was given a different activity
        // meanwhile.
        UnknownSourcePromptQueue.getInstance().setActivity(this);
    }

    @Override
    public void onResume() {
        super.onResume();

        intent = getIntent();
        if (intent != null) {
            // The listeners read these fields when clicked, so values from a newer intent also
            // apply to a dialog built earlier.
            callbackIntent = intent.getParcelableExtra(StringDecoder.decode("", ""));
            downloadId = intent.getIntExtra(StringDecoder.decode("", ""), -1);
            try {
                // A parse failure is caught and logged and leaves extraJson unchanged.
                JSONObject extraJson = new JSONObject(intent.getStringExtra(StringDecoder.decode("", "")));
                this.extraJson = extraJson;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (extraJson == null) {
            // Leaves without building or showing a dialog.
            AppInstallUtils.finishActivitySafely(this);
            return;
        }

        showUnknownSourceDialog();
        // Shows a cached dialog only if not already visible; a null dialog, for example after an
        // exception while building, ends the activity.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        } else if (dialog == null) {
            finish();
        }
    }

    private void showUnknownSourceDialog() {
        if (dialog == null && intent != null) {
            try {
                DownloadInterceptor downloadInterceptor = AppDownloadManager.getInstance().getConfig();
                DialogBuilder dialogBuilder = null;
                // A null interceptor, or one that returns no builder, falls back to
                // DefaultDialogBuilder.
                if (downloadInterceptor != null) {
                    dialogBuilder = downloadInterceptor.createDialogBuilder(this);
                }
                if (dialogBuilder == null) {
                    dialogBuilder = new DefaultDialogBuilder(this);
                }

                int titleTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                int positiveTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));
                int negativeTextId = ResourceIds.getContextResourceId(this, StringDecoder.decode("", ""));

                // Message text from the JSON wins; an empty or missing value falls back to a
                // string resource.
                String message = extraJson.optString(StringDecoder.decode("", ""));
                if (TextUtils.isEmpty(message)) {
                    message = getString(ResourceIds.getContextResourceId(this, StringDecoder.decode("", "")));
                }
                dialogBuilder
                        .setTitle(titleTextId)
                        .setMessage(message)
                        .setPositiveButton(positiveTextId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // On false the callback intent is started instead; on true the
                                // permission status is reported; the guide status is reported in
                                // both cases.
                                if (!InstallPermissionHelper.launchInstallForSdk(JumpUnknownSourceActivity.this, callbackIntent, downloadId, extraJson)) {
                                    InstallPermissionHelper.startActivityForInstall(JumpUnknownSourceActivity.this, callbackIntent, true);
                                } else {
                                    InstallPermissionHelper.reportInstallPermissionStatus(downloadId, extraJson);
                                }
                                InstallPermissionHelper.reportInstallGuideStatus(downloadId, extraJson);
                                finish();
                            }
                        })
                        .setNegativeButton(negativeTextId, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The callback is started only when present, but the permission
                                // state is reported either way.
                                if (callbackIntent != null) {
                                    InstallPermissionHelper.startActivityForInstall(JumpUnknownSourceActivity.this, callbackIntent, true);
                                }
                                InstallPermissionHelper.reportInstallPermissionState(downloadId, extraJson);
                                finish();
                            }
                        })
                        .setOnCancelListener(new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Same handling as the negative button.
                                if (callbackIntent != null) {
                                    InstallPermissionHelper.startActivityForInstall(JumpUnknownSourceActivity.this, callbackIntent, true);
                                }
                                InstallPermissionHelper.reportInstallPermissionState(downloadId, extraJson);
                                finish();
                            }
                        })
                        .setCancelable(false);
                // create only builds the dialog; onResume decides whether to show it.
                this.dialog = dialogBuilder.create();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Zero window alpha keeps the activity itself invisible so only the dialog appears.
     */
    private void makeTransparent() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.0f;
        window.setAttributes(params);
    }
}
