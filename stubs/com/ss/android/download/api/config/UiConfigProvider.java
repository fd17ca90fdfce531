// Stand-in for the host ad SDK's download API (outside this program): only the members the download layer calls.
package com.ss.android.download.api.config;

import android.app.Dialog;

import com.ss.android.download.api.model.DialogModel;

/** The host's dialogs. */
public interface UiConfigProvider {
    Dialog showDialog(DialogModel model);

    default Dialog showAlertDialog(DialogModel model) {
        return showDialog(model);
    }
}
