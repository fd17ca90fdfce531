// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.model;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;

/** A confirm/cancel dialog, handed to the host as a {@link DialogModel}. */
public class ConfirmDialogBuilder {
    public interface ClickListener {
        void onConfirm(DialogInterface dialog);

        void onCancel(DialogInterface dialog);

        void onDismiss(DialogInterface dialog);
    }

    public static class Builder {
        private final DialogModel.Builder b;

        public Builder(Context context) {
            b = new DialogModel.Builder(context);
        }

        public Builder setTitle(String title) { b.setTitle(title); return this; }
        public Builder setMessage(String message) { b.setMessage(message); return this; }
        public Builder setPositiveText(String text) { b.setPositiveText(text); return this; }
        public Builder setNegativeText(String text) { b.setNegativeText(text); return this; }
        public Builder setCancelable(boolean cancelable) { b.setCancelable(cancelable); return this; }
        public Builder setIcon(Drawable icon) { b.setIcon(icon); return this; }
        public Builder setType(int type) { b.setType(type); return this; }

        public Builder setClickListener(final ClickListener l) {
            b.setDialogListener(new DialogModel.DialogListener() {
                @Override public void onPositiveClick(DialogInterface d) { l.onConfirm(d); }
                @Override public void onNegativeClick(DialogInterface d) { l.onCancel(d); }
                @Override public void onCancel(DialogInterface d) { l.onCancel(d); }
                @Override public void onDismiss(DialogInterface d) { l.onDismiss(d); }
            });
            return this;
        }

        public DialogModel build() { return b.build(); }
    }
}
