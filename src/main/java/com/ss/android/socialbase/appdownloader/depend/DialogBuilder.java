/*
 * A fluent builder for download dialogs: each setter returns the builder so calls can chain,
 * titles and button texts are resource ids, and create gives a handle that can be shown.
 */
package com.ss.android.socialbase.appdownloader.depend;

import android.content.DialogInterface;

/** 下载相关对话框的构建者（宿主可换成自己的样式）。 */
public interface DialogBuilder {

    DialogBuilder setTitle(int titleId);

    DialogBuilder setMessage(String message);

    DialogBuilder setPositiveButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setNegativeButton(int textId, DialogInterface.OnClickListener listener);

    DialogBuilder setOnCancelListener(DialogInterface.OnCancelListener listener);

    DialogBuilder setCancelable(boolean cancelable);

    DialogHandle create();
}
