// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;

/** The engine's alert (e.g. unknown sources), handed to the host as a {@link DialogModel}. */
public class DownloadAlertDialogInfo {
    public interface DialogListener {
        void onPositiveClick(DialogInterface dialog, int which);

        void onNegativeClick(DialogInterface dialog, int which);

        void onCancel(DialogInterface dialog);
    }

    public static class Builder {
        private final DialogModel.Builder b;

        public Builder(Context context) {
            b = new DialogModel.Builder(context);
        }

        public Builder setTitle(String title) { b.setTitle(title); return this; }
        public Builder setMessage(String message) { b.setMessage(message); return this; }
        public Builder setPositiveBtnText(String text) { b.setPositiveText(text); return this; }
        public Builder setNegativeBtnText(String text) { b.setNegativeText(text); return this; }
        public Builder setCancelable(boolean cancelable) { b.setCancelable(cancelable); return this; }
        public Builder setDialogType(int type) { b.setType(type); return this; }

        public Builder setDialogListener(final DialogListener l) {
            b.setDialogListener(new DialogModel.DialogListener() {
                @Override public void onPositiveClick(DialogInterface d) { l.onPositiveClick(d, DialogInterface.BUTTON_POSITIVE); }
                @Override public void onNegativeClick(DialogInterface d) { l.onNegativeClick(d, DialogInterface.BUTTON_NEGATIVE); }
                @Override public void onCancel(DialogInterface d) { l.onCancel(d); }
            });
            return this;
        }

        public DialogModel build() { return b.build(); }
    }
}
