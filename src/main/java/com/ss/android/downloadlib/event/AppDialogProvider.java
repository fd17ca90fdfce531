package com.ss.android.downloadlib.event;

import android.app.Dialog;
import android.content.Context;

import com.ss.android.socialbase.appdownloader.depend.DownloadInterceptor;
import com.ss.android.socialbase.appdownloader.dialog.IDialog;
import com.ss.android.socialbase.appdownloader.dialog.IDialogBuilder;

/** The app download layer's dialogs, shown through the host's UI ({@link DialogBuilder}). */
public class AppDialogProvider implements DownloadInterceptor {
    private static final String TAG = "AppDialogProvider";

    public static String getTag() {
        return TAG;
    }

    @Override
    public IDialogBuilder createDialogBuilder(Context context) {
        return new DialogBuilder(this, context);
    }

    /** Network and package broadcasts may start the download service. */
    @Override
    public boolean shouldStartService() {
        return true;
    }

    /** A dialog the host showed. */
    public static class DialogWrapper implements IDialog {
        private final Dialog dialog;

        public DialogWrapper(Dialog dialog) {
            this.dialog = dialog;
        }

        @Override
        public void show() {
            if (dialog != null) {
                dialog.show();
            }
        }

        @Override
        public boolean isShowing() {
            return dialog != null && dialog.isShowing();
        }
    }
}
