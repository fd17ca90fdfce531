package com.ss.android.socialbase.appdownloader.dialog;

import com.ss.android.socialbase.appdownloader.depend.DialogHandle;

/** A dialog the host built and showed. */
public interface IDialog extends DialogHandle {
}
