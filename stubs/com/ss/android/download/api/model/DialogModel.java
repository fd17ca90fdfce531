// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/** A dialog the host shows for the download layer: texts, icon, type and the button callbacks. */
public class DialogModel {
    public Context context;
    public String title;
    public String message;
    public String positiveText;
    public String negativeText;
    public boolean cancelable = true;
    public Drawable icon;
    public int type;
    public DialogListener listener;

    /** What the dialog's buttons report. */
    public interface DialogListener {
        void onPositiveClick(DialogInterface dialog);

        void onNegativeClick(DialogInterface dialog);

        void onCancel(DialogInterface dialog);

        default void onDismiss(DialogInterface dialog) {
        }
    }

    public abstract static class Callback implements DialogListener {
        @Override
        public void onNegativeClick(DialogInterface dialog) {
        }

        @Override
        public void onCancel(DialogInterface dialog) {
        }
    }

    public static class Builder {
        private final DialogModel m = new DialogModel();

        public Builder(Context context) {
            m.context = context;
        }

        public Builder setTitle(String title) { m.title = title; return this; }
        public Builder setMessage(String message) { m.message = message; return this; }
        public Builder setPositiveText(String text) { m.positiveText = text; return this; }
        public Builder setNegativeText(String text) { m.negativeText = text; return this; }
        public Builder setPositiveBtnText(String text) { return setPositiveText(text); }
        public Builder setNegativeBtnText(String text) { return setNegativeText(text); }
        public Builder setCancelable(boolean cancelable) { m.cancelable = cancelable; return this; }
        public Builder setIcon(Drawable icon) { m.icon = icon; return this; }
        public Builder setType(int type) { m.type = type; return this; }
        public Builder setDialogListener(DialogListener listener) { m.listener = listener; return this; }
        public Builder setCallback(DialogListener listener) { return setDialogListener(listener); }
        public DialogModel build() { return m; }
    }
}
