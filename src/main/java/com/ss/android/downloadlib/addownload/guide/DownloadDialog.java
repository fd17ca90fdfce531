/*
 * Wraps an AlertDialog assembled by a fluent Builder. The setters only record values, and build
 * turns them into the dialog. It maps the positive and negative buttons to the action callback. It
 * adds a delete button only when both a task key and a delete callback are set. show then displays
 * the built dialog.
 */
package com.ss.android.downloadlib.addownload.guide;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.R;

/** The download prompt of TTDelegateActivity: title, text, a go-on button, cancel, and delete when a task is named. */
public class DownloadDialog {
    private final AlertDialog dialog;

    private DownloadDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Activity activity;
        private String title;
        private String content;
        private String buttonText;
        /**
         * By default the back key can cancel the dialog. Cancelling that way calls no callback,
         * because build sets no cancel listener.
         */
        private boolean cancelable = true;
        private String taskKey;
        private DownloadActionCallback callback;
        private DownloadDeleteCallback deleteCallback;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setTitle(String title) { this.title = title; return this; }
        public Builder setContent(String content) { this.content = content; return this; }
        public Builder setButtonText(String text) { this.buttonText = text; return this; }
        public Builder setCancelable(boolean cancelable) { this.cancelable = cancelable; return this; }
        public Builder setTaskKey(String key) { this.taskKey = key; return this; }
        public Builder setCallback(DownloadActionCallback callback) { this.callback = callback; return this; }
        public Builder setDeleteCallback(DownloadDeleteCallback callback) { this.deleteCallback = callback; return this; }

        public DownloadDialog build() {
            // A null or empty button text falls back to the dl_app_continue string resource.
            AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title).setMessage(content).setCancelable(cancelable)
                    .setPositiveButton(TextUtils.isEmpty(buttonText) ? activity.getString(R.string.dl_app_continue) : buttonText,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface d, int which) {
                                    // The listeners read the builder's callback fields at click
                                    // time, so a callback set after build still changes what a
                                    // click does. With no callback, a button only closes the
                                    // dialog.
                                    if (callback != null) callback.onConfirm();
                                }
                            })
                    .setNegativeButton(R.string.dl_app_cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface d, int which) {
                            if (callback != null) callback.onCancel();
                        }
                    });
            // Needs both a non-empty task key and a delete callback; if either is missing, the
            // dialog keeps just two buttons.
            if (!TextUtils.isEmpty(taskKey) && deleteCallback != null) {
                b.setNeutralButton(R.string.dl_app_delete, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        deleteCallback.delete();
                    }
                });
            }
            // The title, text and buttons are fixed at this point; each call creates a new
            // AlertDialog.
            return new DownloadDialog(b.create());
        }
    }
}
