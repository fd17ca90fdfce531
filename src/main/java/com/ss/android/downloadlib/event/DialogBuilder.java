/*
 * Adapts the library's dialog-builder interface onto a DownloadAlertDialogInfo.Builder, so the
 * config provider in DownloadSdkConfig renders the dialog. Setters resolve text right away and
 * keep the click and cancel listeners in fields. show() then installs one dialog listener that
 * reads those fields, builds the info, hands it to the provider and wraps the returned Dialog.
 * Text and flags must be set before show() to take effect.
 */
package com.ss.android.downloadlib.event;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import com.ss.android.download.api.model.DownloadAlertDialogInfo;
import com.ss.android.downloadlib.addownload.DownloadSdkConfig;
import com.ss.android.downloadlib.util.FileSizeUtils;
import com.ss.android.socialbase.appdownloader.dialog.IDialog;
import com.ss.android.socialbase.appdownloader.dialog.IDialogBuilder;

import decoder.StringDecoder;

class DialogBuilder implements IDialogBuilder {

    public final Context context;
    /**
     * Collects all text and flags until show() calls build(); changes made after that do not reach
     * the shown dialog.
     */
    private DownloadAlertDialogInfo.Builder builder;
    private DialogInterface.OnClickListener positiveListener;
    private DialogInterface.OnClickListener negativeListener;
    private DialogInterface.OnCancelListener cancelListener;
    public final /* synthetic */ AppDialogProvider owner;

    public DialogBuilder(AppDialogProvider o, Context context) {
        this.owner = o;
        this.context = context;
        this.builder = new DownloadAlertDialogInfo.Builder(context);
    }

    @Override
    public IDialogBuilder setNegativeButton(int resId, DialogInterface.OnClickListener listener) {
        // getString resolves the resource now, so an id that does not exist throws
        // Resources.NotFoundException here rather than at show time.
        builder.setNegativeBtnText(context.getResources().getString(resId));
        negativeListener = listener;
        return this;
    }

    @Override
    public IDialogBuilder setTitle(int resId) {
        builder.setTitle(context.getResources().getString(resId));
        return this;
    }

    @Override
    public IDialogBuilder setMessage(String message) {
        builder.setMessage(message);
        return this;
    }

    @Override
    public IDialogBuilder setPositiveButton(int resId, DialogInterface.OnClickListener listener) {
        builder.setPositiveBtnText(context.getResources().getString(resId));
        positiveListener = listener;
        return this;
    }

    @Override
    public IDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener) {
        // Only stored here; it reaches the dialog through the listener installed in show(), whose
        // onCancel calls it.
        cancelListener = listener;
        return this;
    }

    @Override
    public IDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    @Override
    public IDialog show() {
        // Forwards the dialog callbacks to the listeners set on this builder
        this.builder.setDialogListener(new DownloadAlertDialogInfo.DialogListener() {
            @Override
            public void onNegativeClick(DialogInterface dialog, int which) {
                if (negativeListener != null) {
                    negativeListener.onClick(dialog, which);
                }
            }

            @Override
            public void onPositiveClick(DialogInterface dialog, int which) {
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, which);
                }
            }

            @Override
            public void onCancel(DialogInterface dialog) {
                if (cancelListener != null) {
                    cancelListener.onCancel(dialog);
                }
            }
        });
        FileSizeUtils.check(AppDialogProvider.getTag(), StringDecoder.decode("", ""), null);
        builder.setDialogType(3);
        Dialog dialog = DownloadSdkConfig.getConfigProvider().showDialog(builder.build());
        return new AppDialogProvider.DialogWrapper(dialog);
    }

    /**
     * Returns the listener currently held by the given builder, or null if none was set; the two
     * accessors below do the same for the click listeners.
     */
    public static /* synthetic */ DialogInterface.OnCancelListener getCancelListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.cancelListener;
    }

    public static /* synthetic */ DialogInterface.OnClickListener getNegativeListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.negativeListener;
    }

    public static /* synthetic */ DialogInterface.OnClickListener getPositiveListener(DialogBuilder dialogBuilder) {
        return dialogBuilder.positiveListener;
    }
}
