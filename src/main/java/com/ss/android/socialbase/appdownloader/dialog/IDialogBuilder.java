/*
 * A DialogBuilder whose setters are narrowed to return IDialogBuilder, so a chain keeps access to
 * show. create is implemented as show, so calling create both builds and displays the dialog and
 * returns the IDialog as a DialogHandle.
 */
package com.ss.android.socialbase.appdownloader.dialog;

import android.content.DialogInterface;

import com.ss.android.socialbase.appdownloader.depend.DialogBuilder;
import com.ss.android.socialbase.appdownloader.depend.DialogHandle;

/** A host's {@link DialogBuilder} that builds and shows its dialog in one step. */
public interface IDialogBuilder extends DialogBuilder {
    @Override
    IDialogBuilder setTitle(int titleId);

    @Override
    IDialogBuilder setMessage(String message);

    @Override
    IDialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    @Override
    IDialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    @Override
    IDialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    @Override
    IDialogBuilder setCancelable(boolean cancelable);

    IDialog show();

    @Override
    default DialogHandle create() {
        return show();
    }
}
