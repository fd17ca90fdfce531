// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.impl;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.Toast;

import com.ss.android.download.api.config.ConfigProvider;
import com.ss.android.download.api.download.DownloadModel;
import com.ss.android.download.api.model.DialogModel;

/** The host's UI in plain form: toasts and an AlertDialog for each dialog model. */
public class DefaultConfigProvider implements ConfigProvider {
    @Override
    public void showToast(int type, Context context, DownloadModel model, String message, Object icon, int flags) {
        if (context != null && message != null && !message.isEmpty()) {
            Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public Dialog showDialog(final DialogModel m) {
        if (m == null || m.context == null) {
            return null;
        }
        final DialogModel.DialogListener l = m.listener;
        AlertDialog.Builder b = new AlertDialog.Builder(m.context).setTitle(m.title).setMessage(m.message)
                .setCancelable(m.cancelable).setIcon(m.icon)
                .setPositiveButton(m.positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (l != null) l.onPositiveClick(d);
                    }
                })
                .setNegativeButton(m.negativeText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (l != null) l.onNegativeClick(d);
                    }
                })
                .setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface d) {
                        if (l != null) l.onCancel(d);
                    }
                })
                .setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface d) {
                        if (l != null) l.onDismiss(d);
                    }
                });
        try {
            AlertDialog dialog = b.create();
            dialog.show();
            return dialog;
        } catch (RuntimeException e) {
            // not an activity context: the host has nowhere to show it
            return null;
        }
    }
}
